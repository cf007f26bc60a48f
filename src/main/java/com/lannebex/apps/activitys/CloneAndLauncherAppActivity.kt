package com.lannebex.apps.activitys

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lannebex.apps.databinding.ActivityLauncherAppBinding
import com.lannebex.apps.databinding.LayoutLoginTipDialogBinding
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageConfiguration
import app.resources.ActivityStarter
import app.resources.Analytics
import app.resources.AppContext2
import app.resources.AppIconLoader
import app.resources.FloatWindow
import app.resources.ImageLoader
import app.resources.Logger2
import app.resources.PackageDelegate
import app.resources.PrepareManager
import com.lannebex.apps.R
import app.resources.ShowPattern
import app.resources.SidePattern
import app.resources.StartupHelper
import app.resources.EventLogger as StatLogger
import app.resources.ScreenUtils as StatusBarUtils
import app.resources.Toaster as ToastUtils
import app.resources.VirtualEngine
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloneAndLauncherAppActivity : BaseCompatActivity<ActivityLauncherAppBinding>() {
    private var packageName: String? = null
    private var dialogBinding: LayoutLoginTipDialogBinding? = null

    override fun setupViews() {
        StartupHelper.instance.run()
        // The engine configuration is applied before any prepare or install call in this activity.
        VirtualEngine.getInstance().setPackageConfiguration(
            PackageConfiguration.TaskDescription().asInterface(PackageDelegate::class.java).asInterface()
        )

        // -1 is MATCH_PARENT, so the window fills the screen; with zero padding no theme inset
        // remains.
        window.setLayout(-1, -1)
        setFinishOnTouchOutside(false)
        window.decorView.setPadding(0, 0, 0, 0)
        StatusBarUtils.setLightMode(this, true)
        onConnected()

        packageName = intent.getStringExtra("packageName")
        // Without a package name nothing is prepared or logged; the activity just returns its
        // result.
        if (packageName.isNullOrEmpty()) {
            setResultAndFinish()
            return
        }
        StatLogger.instance.log("inNewLd")
        Analytics.tracker.logEvent("enterNewLoadingPage", Bundle().also {
            it.putString("packageName", packageName)
        })

        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                Logger2.d("prepare start ...")
                PrepareManager.instance.prepare(this@CloneAndLauncherAppActivity)
                // GMS is installed into the engine only when it is not already present there.
                if (!VirtualEngine.getInstance().isPackageInstalled("com.google.android.gms", false)) {
                    PrepareManager.instance.installGms()
                }
                PrepareManager.instance.finishPrepare()
                Logger2.d("prepare end ...")

                val outSide = intent.getStringExtra("file_path")
                // Recorded before the path is checked, so it is set on the failure branch as well.
                MMKV.defaultMMKV().putBoolean("key_cloned", true)
                var filePath = outSide
                if (!outSide.isNullOrEmpty()) {
                    val apk = File(outSide)
                    if (apk.isFile) {
                        val filesDir = apk.parentFile
                        // Split APKs next to the chosen file: install the whole folder instead
                        val configApkFile =
                            filesDir?.listFiles { dir: File?, name: String ->
                                isOtherApk(
                                    apk,
                                    dir,
                                    name
                                )
                            }
                        // Only when another .apk sits beside the chosen file does filePath become
                        // the folder; a lone file, or a path that is not a regular file, is passed
                        // through unchanged.
                        if (!configApkFile.isNullOrEmpty()) {
                            filePath = filesDir?.absolutePath
                        }
                    }
                    // Set before installPackage runs, so it stays true even when the install
                    // fails.
                    MMKV.defaultMMKV().putBoolean("clone_app_install_$packageName", true)
                    val importApp = VirtualEngine.getInstance().installPackage(
                        filePath,
                        InstallConfig.Activity().setDefaultImpl(true)
                            .getDefaultImpl()
                    ).onTransact()
                    if (importApp) {
                        StatLogger.instance.log("newIpSc")
                        Analytics.tracker.logEvent(
                            "newImportAppSuccess", Bundle().also {
                                it.putString("packageName", packageName)
                            })
                    } else {
                        StatLogger.instance.log("newIpFd")
                        Analytics.tracker.logEvent(
                            "newImportAppFailed", Bundle().also {
                                it.putString("packageName", packageName)
                            })
                    }
                    if (importApp) {
                        launchApp()
                    } else {
                        setResultAndFinish()
                        MainActivity.start(this@CloneAndLauncherAppActivity)
                        // The finish and MainActivity start run on the IO dispatcher; only the
                        // toast is switched to Main.
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(
                                this@CloneAndLauncherAppActivity,
                                getString(R.string.import_app_failed)
                            )
                        }
                    }
                } else {
                    setResultAndFinish()
                    MainActivity.start(this@CloneAndLauncherAppActivity)
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(
                            this@CloneAndLauncherAppActivity,
                            getString(R.string.import_app_failed)
                        )
                    }
                    StatLogger.instance.log("newIpFd")
                    Analytics.tracker.logEvent("newImportAppFailed", Bundle().also {
                        it.putString("packageName", packageName)
                    })
                }
            }
        }
    }

    private suspend fun launchApp() {
        val start = SystemClock.uptimeMillis()
        if (TextUtils.isEmpty(packageName)) {
            withContext(Dispatchers.Main) {
                finishAndRemoveTask()
            }
            return
        }
        // An app that is already running is just brought forward: no delay, no 10 s stack check,
        // and no timing log.
        val installed = VirtualEngine.getInstance().isAppRunning(packageName)
        if (installed) {
            VirtualEngine.getInstance().launchApp(packageName)
            withContext(Dispatchers.Main) {
                setResultAndFinish()
            }
            return
        } else {
            val info =
                VirtualEngine.getInstance().getApplicationInfo(packageName, 0)
            // The extra defaults to true when absent, but start() always puts false, so the 500 ms
            // wait only applies to intents not built by start().
            val shortCup = intent?.getBooleanExtra("shortcut", true) ?: true
            if (shortCup) {
                withContext(Dispatchers.Default) {
                    delay(500L)
                }
            }
            // Without application info nothing is launched, yet the activity still finishes and
            // the 10 s check still reports.
            if (info != null) {
                VirtualEngine.getInstance().launchApp(packageName)
            }
            withContext(Dispatchers.Main) {
                setResultAndFinish()
            }

            // Report whether the launched app is still up after a while
            GlobalScope.launch(Dispatchers.IO) {
                delay(10000L)
                val entry = VirtualEngine.getInstance().isAppInStack(packageName)
                if (entry) {
                    Logger2.i("entry app packageName $packageName")
                    StatLogger.instance.log("newlcSc")
                    Analytics.tracker.logEvent(
                        "newLaunchAppSuccess",
                        Bundle().apply {
                            putString("packageName", packageName)
                        })
                } else {
                    Logger2.i("entry failure $packageName")
                    StatLogger.instance.log("newlcFd")
                    Analytics.tracker.logEvent(
                        "newLaunchAppFailed",
                        Bundle().apply {
                            putString("packageName", packageName)
                        })
                }
            }

        }
        // Elapsed time includes the 500 ms wait when the shortcut extra is true.
        Logger2.i("$this launch app [$packageName] finished ${SystemClock.uptimeMillis() - start}ms -> ${SystemClock.uptimeMillis()}")
    }

    companion object {
        const val FLOAT_TAG: String = "float_tag"
        fun start(
            context: Context,
            packageName: String?, appName: String?, iconUri: String?,
            filePath: String?,
            isNewActivity: Boolean? = false,
        ) {
            ActivityStarter.start(context, Intent(context, CloneAndLauncherAppActivity::class.java).apply {
                putExtra("packageName", packageName)
                putExtra("app_name", appName)
                putExtra("file_path", filePath)
                putExtra("shortcut", false)
                putExtra("from_new_gui", isNewActivity)
                putExtra("icon_uri", iconUri)
            })
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityLauncherAppBinding {
        return ActivityLauncherAppBinding.inflate(inflater)
    }


    override fun initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        super.initStatusBar()
    }

    private fun isOtherApk(file: File, dir: File?, name: String) =
        name != file.name && name.endsWith(".apk")

    private fun onConnected() {
        val name = intent?.getStringExtra("app_name")
        val iconUri = intent?.getStringExtra("icon_uri")
        binding.tvAppName.text = name
        ImageLoader.load(binding.ivAppIcon, iconUri, R.drawable.ic_app_placeholder)

        val packageInfo =
            VirtualEngine.getInstance().getApplicationInfo(packageName, 0)
        if (name.isNullOrEmpty()) {
            val packageManager = packageManager
            val appName: CharSequence =
                packageInfo?.loadLabel(packageManager) ?: getString(R.string.default_app_name)
            binding.tvAppName.text = appName
        }

        if (iconUri.isNullOrEmpty() && packageInfo != null) {
            val appIcon = AppIconLoader.instance.loadIcon(this, packageInfo)
            binding.ivAppIcon.setImageDrawable(appIcon)
        }
        val firstEnter = MMKV.defaultMMKV().getBoolean("key_first_enter", true)

        // The login tip is only shown on the first entry
        if (!firstEnter) {
            binding.tipGroup.setVisibility(View.GONE)
            return
        }

        // The fallback keeps the highlighted text non-empty when the label is blank.
        var appName = binding.tvAppName.text.toString()
        if (appName.isEmpty()) {
            appName = "app"
        }
        dialogBinding = LayoutLoginTipDialogBinding.inflate(LayoutInflater.from(this))

        dialogBinding?.btnClose?.setOnClickListener {
            FloatWindow.dismiss(FLOAT_TAG, true)
        }
        val xTip =
            getString(R.string.login_tip, appName)
        val pattern = SpannableStringBuilder(xTip)
        val foregroundSpan = ForegroundColorSpan(getColor(R.color.tip_highlight))
        val start = xTip.indexOf(appName)
        // The span ends one character past the name, e.g. name "Foo" at index 9 highlights 9..13,
        // taking in the character after it.
        pattern.setSpan(foregroundSpan, start, start + appName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogBinding?.tvTip?.text = pattern
        if (dialogBinding == null) return
        // Built on the application context so the float window can stay on screen after this
        // activity finishes; FLOAT_TAG lets the close button dismiss it.
        val floatBuilder = FloatWindow.with(AppContext2.getContext())
            .setGravity(Gravity.BOTTOM)
        floatBuilder.setLayout(dialogBinding?.root!!)
            .setDragEnable(true)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_BOTTOM)
            .setFullScreen(false)
            .setTag(FLOAT_TAG)
            .show()
    }

    private fun setResultAndFinish() {
        val intent = Intent()
        // -1 is Activity.RESULT_OK; every exit path, success or failure, returns this same result.
        intent.putExtra("code", -1)
        intent.putExtra("message", -1)
        setResult(-1, intent)
        finish()
    }

    override fun onStop() {
        super.onStop()
        // The close button is revealed once this activity stops, typically when the launched app
        // covers it.
        dialogBinding?.btnClose?.setVisibility(View.VISIBLE)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the fade replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
