/*
 * Drives a login hand-off between the Play Store and a game app run through AppEngine. startLogin
 * sets the flow flags, launches the Play Store, and polls GpLoginChecker on IO until it reports a
 * login, then starts LauncherAppActivity with the stored loginActivity, loginPackage and
 * loginMethod. Separately, registerHook routes engine hook results to onHookResult. When a hooked
 * onResume is reported while both flags are set, it shows a bottom floating tip window once and
 * clears tipsPending. The tip's show and dismiss events are logged through HintRegistrar.
 */
package app.resources

import com.lannebex.apps.R

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import com.lannebex.apps.activitys.LauncherAppActivity
import com.lannebex.apps.databinding.LayoutLoginTipDialogBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object FreeFireLoginManager : CoroutineScope {
    private val tag = "ImportAppManager"
    private val tipsTag = "free_fire_login_tips_tag"
    /**
     * Set by startLogin and cleared once the tip is shown, so each startLogin call yields at most
     * one tip.
     */
    var tipsPending = false
    var freeFireLoginProcess = false
    /**
     * These three values are passed as they are to LauncherAppActivity.start after login, and are
     * null unless assigned from outside.
     */
    var loginActivity: String? = null
    var loginPackage: String? = null
    var loginMethod: String? = null
    private val job = Job()
    /**
     * Uses the Default dispatcher with one shared Job. The launches below switch to Main or IO but
     * remain children of that job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    fun registerHook() {
        AppEngine.getInstance().setHookResultListener { i: Int, bundle: Bundle ->
            onHookResult(i, bundle)
        }
    }

    private fun onHookResult(i: Int, bundle: Bundle) {
        // Only event code 1006 is handled; results with any other code are ignored.
        when (i) {
            // Hooked method call reported with its class and method name
            1006 -> {
                bundle.getString("base_info_package_name")
                val className = bundle.getString("class_name")
                val methodName = bundle.getString("method_name")
                // Only an onResume report triggers the tip, and only while a login flow is active
                // and a tip is still pending.
                if (methodName == "onResume") {
                    if (freeFireLoginProcess && tipsPending) {
                        showLoginTip()
                        tipsPending = false
                    }
                }
                Logger2.log("$tag methodName:$methodName  className:$className freeFireLoginProcess :$freeFireLoginProcess")
            }
        }
    }

    fun isFreeFirePackage(packageName: String): Boolean {
        return packageName == "com.dts.freefireth" || packageName == "com.dts.freefiremax"
    }

    fun isVendingConnectionFailed(): Boolean {
        return AppEngine.getInstance()
            .checkPackage("com.android.vending")
    }

    @MainThread
    fun showLoginTip() {
        // Runs on the Main dispatcher because it inflates views and adds a floating window.
        launch(Dispatchers.Main) {
            val binding = LayoutLoginTipDialogBinding.inflate(AppContext2.getContext().let {
                LayoutInflater.from(it)
            })
            binding.closeIcon.setOnClickListener {
                onCloseClicked(it)
            }
            binding.titleText.text = ResourceUtils.getString(R.string.login_tips)
            val content = ResourceUtils.getString(R.string.login_tips_content, "Free Fire")
            val builder = SpannableStringBuilder(content)
            val colorSpan = ForegroundColorSpan(
                ResourceUtils.getColor(R.color.selectable_green)
            )
            // The !! throws if the resource string is null. The colour span starts at the first
            // occurrence of "Free Fire" in the formatted text.
            val start = content!!.indexOf("Free Fire")
            val end = start + "Free Fire".length + 1
            builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.contentText?.text = builder
            binding.closeIcon.visibility = View.VISIBLE
            binding.waringTips.visibility = View.VISIBLE
            // The tipsTag tag lets onCloseClicked dismiss this exact window. HintRegistrar
            // attaches the logging callbacks for show and dismiss.
            FloatWindow.with(AppContext2.getContext())
                .setGravity(Gravity.BOTTOM)
                .setLayout(binding.root)
                .setMatchParent(true)
                .setShowMode(ShowMode.ALL_TIME)
                .setSideMode(SideMode.RESULT_BOTTOM)
                .setDragEnable(false)
                .setTag(tipsTag)
                .registerCallback(HintRegistrar)
                .show()
        }
    }

    /**
     * Arms the pending tip before launching the Play Store, so the first hooked onResume during
     * the flow can show it.
     */
    fun startLogin() {
        tipsPending = true
        freeFireLoginProcess = true
        AppEngine.getInstance()
            .launchApp("com.android.vending")
        launch(Dispatchers.IO) {
            // Poll every 3 seconds until the login check passes
            do {
                // Because this is a do-while, the first login check happens only after the first
                // 3-second wait, and then every 3 seconds until isLoggedIn returns true.
                delay(3000)
            } while (GpLoginChecker.isLoggedIn().not())
            EventLogger.logEvent("gpLogSJumpFf")
            Analytics.track("gpLogSJumpFf")
            LauncherAppActivity.start(
                AppContext2.getContext(),
                loginActivity,
                loginPackage,
                loginMethod,
                false
            )
            freeFireLoginProcess
            cancel()
        }
    }

    private fun onCloseClicked(view: View) {
        FloatWindow.dismiss(tipsTag, true)
    }
}
