/*
 * Shows a non-cancelable dialog whose text contains a list of app names, with that list
 * highlighted. It has confirm, Discord, Telegram, YouTube and feedback buttons. All setup happens
 * at construction: the window is sized, a show event is logged to both EventLogger and Analytics,
 * the highlighted text is built and the buttons are wired. The Discord, Telegram and YouTube
 * handlers open a permission prompt when the matching Permissions check fails. Confirm only runs
 * onConfirmAction, which callers set after construction.
 */
package com.lannebex.apps.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.lannebex.apps.R
import app.resources.Analytics
import app.resources.EventLogger
import app.resources.PermissionRequester as PermissionHelper
import common.Permissions
import app.resources.ResourceUtils
import app.resources.ScreenUtils
import com.lannebex.apps.activitys.FeedbackActivity
import com.lannebex.apps.databinding.DialogGreyAppBinding

class GreyAppListDialog(context: Context, appNameListStr: String) : AppCompatDialog(context, R.style.GreyDialogTheme) {

    // ==================== 视图字段 ====================

    var binding: DialogGreyAppBinding

    // ==================== 回调 ====================

    var onConfirmAction: Runnable? = null

    // ==================== 初始化 ====================

    init {
        binding = DialogGreyAppBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.apply {
            // Leaves a 48dp margin on each side. For example, if dpToPx returns 144 on a
            // 1080px-wide screen, the window is 1080 - 288 = 792px wide.
            val margin = ScreenUtils.dpToPx(context, 48f)
            setLayout(
                ScreenUtils.screenWidth(context) - margin * 2,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        // Back presses and outside taps cannot close the dialog, and no handler here dismisses it.
        // onConfirmAction or the caller has to close it.
        setCancelable(false)

        EventLogger.logEvent("showGraylistPopup")
        Analytics.logEvent("showGraylistPopup")

        // 设置内容
        val fullText = ResourceUtils.getString(R.string.greyAppList, appNameListStr)
        val builder = SpannableStringBuilder(fullText)
        val highlightSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.highlight))
        val startIndex = fullText.indexOf(appNameListStr)
        builder.setSpan(
            highlightSpan,
            startIndex,
            startIndex + appNameListStr.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = builder

        // 设置监听
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        binding.btnDiscord.setOnClickListener { onDiscordClick(it) }
        binding.btnTelegram.setOnClickListener { onTelegramClick(it) }
        binding.btnYoutube.setOnClickListener { onYoutubeClick(it) }
        binding.btnYoutube.setOnClickListener { onYoutubeClickSecond(it) }
        // The context passed to the constructor is captured here, and the feedback screen is
        // started from it.
        binding.btnFeedback.setOnClickListener { onFeedbackClick(context,it) }
    }

    // ==================== 点击处理 ====================

    private fun onConfirmClick(v: View) {
        onConfirmAction?.run()
    }

    private fun onDiscordClick(v: View) {
        // The prompt appears only when access is missing. The click is logged to both Analytics
        // and EventLogger in either case, and nothing is opened here.
        if (!Permissions.hasDiscordAccess()) {
            PermissionHelper.showPermissionDialog(
                this,
                ResourceUtils.getString(R.string.permissionRequired, ResourceUtils.getString(R.string.discordLabel))
            )
        }
        Analytics.logEvent("clickDiscord")
        EventLogger.logEvent("clickDiscord")
    }

    private fun onTelegramClick(v: View) {
        // Follows the same flow as Discord, using hasTelegramAccess and telegramLabel.
        if (!Permissions.hasTelegramAccess()) {
            PermissionHelper.showPermissionDialog(
                this,
                ResourceUtils.getString(R.string.permissionRequired, ResourceUtils.getString(R.string.telegramLabel))
            )
        }
        Analytics.logEvent("clickTelegram")
        EventLogger.logEvent("clickTelegram")
    }

    private fun onYoutubeClick(v: View) {
        if (!Permissions.hasYoutubeAccess()) {
            PermissionHelper.showPermissionDialog(
                this,
                ResourceUtils.getString(R.string.permissionRequired, ResourceUtils.getString(R.string.youtubeLabel))
            )

        }
        Analytics.logEvent("clickYoutube")
        EventLogger.logEvent("clickYoutube")
    }
    private fun onYoutubeClickSecond(v: View) {
        if (!Permissions.hasYoutubeAccess()) {
            PermissionHelper.showPermissionDialog(
                this,
                ResourceUtils.getString(R.string.permissionRequired, ResourceUtils.getString(R.string.youtubeLabel))
            )

        }
        Analytics.logEvent("clickYoutube")
        EventLogger.logEvent("clickYoutube")
    }

    private fun onFeedbackClick(context: Context, v: View) {
        // Opens the feedback screen and leaves this dialog showing.
        FeedbackActivity.start(context)
    }
}
