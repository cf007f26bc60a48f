/*
 * A popup anchored to an app entry offers two actions: pin a launcher shortcut for the package, or
 * delete the app. Shortcut creation loads the icon off the main thread, then builds and requests
 * the pin on Main, and finally flushes analytics and shows a toast. Deletion opens a confirmation
 * dialog. On confirm it marks the package as removing in the repository, posts a removal event on
 * the event bus, and sends an uninstall command.
 */
package com.lannebex.apps.dialog

import com.lannebex.apps.R

import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.resources.AppRepository
import app.resources.Analytics
import app.resources.ImageLoader as BitmapLoader
import app.resources.Commands
import app.resources.DefaultEventBus
import app.resources.EventMessage
import app.resources.Logger2
import app.resources.ShortcutFactory
import app.resources.Toaster
import app.resources.EventLogger as Tracker
import com.lxj.xpopup.core.BubbleAttachPopupView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomBubbleAttachPopup(mContext: Context, private val packageName: String?, val iconUri: String?, val appName: String?) :
    BubbleAttachPopupView(mContext), CoroutineScope {

    /**
     * A bare launch in this class runs on Main by default and becomes a child of job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val job: CompletableJob = Job()
    val hostContext: Context = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.bubble_menu
    }

    override fun onCreate() {
        super.onCreate()

        val deleteTv = findViewById<TextView>(R.id.delete)
        val createShortcut = findViewById<TextView>(R.id.createShortcut)
        createShortcut.setOnClickListener {
            //1.检查是否支持创建快捷方式
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(context) && !TextUtils.isEmpty(packageName)){
                Analytics.logEvent(context, R.string.creating_shortcut)
                launch(Dispatchers.Default) {
                    //2.构建要创建的快捷方式
                    try {
                        var bitmap = BitmapLoader.loadIconBitmap(context, iconUri)
                        // A null bitmap from the loader falls back to the app's launcher drawable,
                        // so the shortcut always gets an icon.
                        if (bitmap == null) {
                            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
                        }
                        val iconCompat = IconCompat.createWithBitmap(bitmap)

                        // The shortcut is built and the pin is requested on Main, after the bitmap
                        // work on Default.
                        withContext(Dispatchers.Main) {
                            // The name is appName, or packageName when appName is null.
                            val shortcutName = appName ?: packageName!!
                            val shortcut = ShortcutFactory.buildShortcut(context, packageName!!, shortcutName, iconCompat, appName!!, iconUri)
                            Tracker.trackEvent("createShortcut")
                            //3.请求创建快捷方式
                            ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
                        }

                    } catch (e: java.lang.Exception) {
                        // A failure in loading or requesting is logged and swallowed, so the toast
                        // below still shows.
                        Logger2.logException(e)
                    }

                    // This runs whether or not the pin request succeeded.
                    withContext(Dispatchers.Main) {
                        Analytics.flush()
                        Toaster.showToast(context, R.string.tip_create_shortcut, Toast.LENGTH_LONG)
                    }
                }

            }
        }

        deleteTv.setOnClickListener {
            // Only BUTTON_POSITIVE removes the app, but the dialog is dismissed in every case.
            DeleteAppDialogKit(hostContext).setIcon(iconUri).setMessage(appName).setPositiveButton { dialog: DialogInterface, which: Int ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    removeApp(packageName)
                    Tracker.trackEvent("uninstall")
                    val params = Bundle()
                    params.putString("packageName", packageName)
                    Commands.sender.send("uninstallApp", params)
                }
                dialog.dismiss()
            }.show()
            // The popup closes right after the dialog is shown; the dialog uses hostContext.
            dismiss()
        }
    }

    private fun removeApp(pkg: String?) {
        // A package that is not removable returns here with no repository change, event or
        // dismiss, while the caller still tracks and sends the uninstall command.
        if (!AppRepository.get().isRemovable(pkg)) {
            return
        }

        // GlobalScope keeps this work outside the popup's job.
        GlobalScope.launch(Dispatchers.Default) {
            AppRepository.get().markRemoving(pkg)

            withContext(Dispatchers.Main) {
                val message = EventMessage("action_remove_app")
                message.putExtra("action_remove_app_package_name_key", pkg)
                // Subscribers read the package from the extra key on the posted message.
                DefaultEventBus.instance().core().post(message)
                dismiss()
            }

        }
    }

}
