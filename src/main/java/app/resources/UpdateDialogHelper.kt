/*
 * Decides whether to offer an app update and runs the update dialog through download and install.
 * showUpdateDialog returns early if the user opted out for this versionCode. Otherwise it builds
 * the view and wires the buttons. It shows the dialog only when an apk whose MD5 matches data.md5
 * is already on disk. If not, it starts a silent background download into that same file and calls
 * the callback. The file is named after the expected MD5, so a finished download is reused on a
 * later call, and cleanOldFiles removes every other file from the directory.
 */
package app.resources

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lannebex.apps.databinding.LayoutNewVersionUpdateViewBinding
import com.lannebex.apps.dialog.AlertDialogKit
import com.lannebex.apps.model.UpdateAppResponse
import com.lannebex.apps.utils.Md5Utils
import com.lannebex.apps.utils.UpdateUtils
import com.lannebex.apps.utils.startInstallIntent
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UpdateDialogHelper {

    fun showUpdateDialog(
        context: Context, data: UpdateAppResponse, function: (() -> Unit)? = null
    ) {
        var dialog: Dialog? = null
        val versionCode = data.versionCode
        // The opt-out flag is keyed per versionCode, so opting out of version 12 only hides
        // version 12. This early return skips the callback.
        val notRemindVersionCode = MMKV.defaultMMKV().getBoolean("not_remind_key_$versionCode", false)
        if (notRemindVersionCode) {
            return
        }
        // Only the value 1 makes the update mandatory, which later hides the cancel button and the
        // opt-out checkbox.
        val forceUpdate = data.isForce == 1
        val resultView = LayoutNewVersionUpdateViewBinding.inflate(
            LayoutInflater.from(context), null, false
        )

        val builder = AlertDialogKit.Builder(context)
            .setTheme(Res.Style.updateDialogTheme)
            .setPadding(8)
            .setMargin(8)
        builder.setCancelable(false)

        resultView.notRemindCheckbox.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        resultView.versionText.text = "V${data.versionName}"
        resultView.updateContent.text = data.remark

        resultView.cancelButton.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        // On the googlePlay channel the store group is shown and the download button becomes
        // INVISIBLE rather than GONE, so it keeps its layout space.
        val isGooglePlayChannel = "googlePlay" == StoreHelper.channel()
        resultView.positiveGroup.visibility = if (isGooglePlayChannel) View.VISIBLE else View.GONE
        resultView.updateImmediately.visibility = if (isGooglePlayChannel) View.INVISIBLE else View.VISIBLE
        resultView.updateButton.setOnClickListener {
            StoreHelper.openUrl(context, "https://play.google.com/store/apps/details?id=com.lannebex.apps")
            dialog?.dismiss()
        }

        // An update with a different md5 gets a different file name, so an old apk is never
        // mistaken for the new one.
        val fileName = "${data.md5}.apk"
        val downloadFile = File(UpdateUtils.dir(), fileName)
        // Deletion runs asynchronously and always keeps downloadFile itself.
        cleanOldFiles(downloadFile)

        resultView.updateImmediately.setOnClickListener {
            EventLogger.logEvent("clickUpdate")
            val bundle = Bundle()
            bundle.putString("updateType", "${forceUpdate}")
            FirebaseTracker.logEvent("clickUpdate", bundle)
            cleanOldFiles(downloadFile)
            // Judging by their bodies, the lambdas handle start, progress, error and completion.
            // Progress values are posted to the bar's thread before being applied.
            UpdateUtils.startDownload(data, {
                resultView.progressBarLayout.visibility = View.VISIBLE
                resultView.updateImmediately.visibility = View.GONE
                resultView.cancelButton.visibility = View.GONE
                resultView.updateContent.visibility = View.GONE
                resultView.notRemindCheckbox.visibility = View.GONE
            }, {
                resultView.progressBarLayout.post {
                    resultView.progressBarLayout.progress = it
                }
            }, {
                // On failure the buttons come back but the checkbox stays hidden, since the user
                // already chose to download.
                MessageHelper.showMessage(context, Res.Strings.downloadFailed)
                resultView.progressBarLayout.visibility = View.GONE
                resultView.updateImmediately.visibility = View.VISIBLE
                resultView.cancelButton.visibility = if (forceUpdate) View.GONE else View.VISIBLE
                resultView.updateContent.visibility = View.VISIBLE
                resultView.notRemindCheckbox.visibility = View.GONE
            }, {
                // Buttons are restored after the install intent is started, so the dialog is
                // usable again if installation is abandoned.
                resultView.root.post {
                    context.startInstallIntent(it)
                    resultView.progressBarLayout.visibility = View.GONE
                    resultView.updateImmediately.visibility = View.VISIBLE
                    resultView.cancelButton.visibility = if (forceUpdate) View.GONE else View.VISIBLE
                    resultView.updateContent.visibility = View.VISIBLE
                    resultView.notRemindCheckbox.visibility = View.GONE
                    function?.invoke()
                }
            }, downloadFile)
        }

        resultView.cancelButton.setOnClickListener {
            dialog?.dismiss()
            // The checkbox state is written even when unchecked, so the key always holds the
            // latest choice for this version.
            MMKV.defaultMMKV().putBoolean("not_remind_key_$versionCode", resultView.notRemindCheckbox.isChecked)
            EventLogger.logEvent("updatePopupCancel")
            FirebaseTracker.logEvent("updatePopupCancel")
            if (resultView.notRemindCheckbox.isChecked) {
                EventLogger.logEvent("doNotRemindUpdate")
                FirebaseTracker.logEvent("doNotRemindUpdate")
            }
            function?.invoke()
        }

        builder.setPadding(8)
        builder.setView(resultView.root)
        // The listeners read the dialog var at click time, so they see this instance even though
        // they were created earlier.
        dialog = builder.create()

        // The comparison ignores case, so upper- and lowercase hex digests still match.
        val isSameFile = data.md5.equals(Md5Utils.getMD5(downloadFile), true)
        if (downloadFile.exists() && isSameFile) {
            dialog.show()
        } else {
            // No complete apk yet: download it in the background without showing the dialog
            if (!NetworkChecker.isAvailable(BinderProvider.appContext())) {
                // Without a network nothing is downloaded and the callback is not invoked.
                return
            }
            UpdateUtils.startDownload(data, {
            }, {
                Logger.log("TEST_ERROR progressListener:$it")
            }, {
                Logger.log("TEST_ERROR onError...")
            }, {
                Logger.log("TEST_ERROR completed...")
            }, downloadFile)
            // The callback runs right after the download starts, without waiting for it to finish.
            function?.invoke()
        }

        // These show events are logged on both the dialog path and the silent-download path.
        val bundle = Bundle()
        bundle.putString("updateType", "$forceUpdate")
        FirebaseTracker.logEvent("showUpdatePopup", bundle)
        EventLogger.logEvent("showUpdatePopup")
    }

    // Deletes every file in the download directory except downloadFile
    private fun cleanOldFiles(downloadFile: File) {
        // GlobalScope ties the deletion to no lifecycle. listFiles returns null if the directory
        // cannot be listed, which skips the loop.
        GlobalScope.launch(Dispatchers.IO) {
            UpdateUtils.dir().listFiles()?.forEach {
                if (downloadFile.absolutePath != it.absolutePath) {
                    it.delete()
                }
            }
        }
    }

}
