/*
 * Saves the dialog's not-remind checkbox to MMKV under not_remind_hide_ball_key and, only when it
 * is checked, reports hidePopupNoMore to both stats and event logging.
 */
package app.resources

import com.lannebex.apps.databinding.LayoutDialogHideFloatBallViewBinding
import com.tencent.mmkv.MMKV

fun hideBallReminderAction(dialogBinding: LayoutDialogHideFloatBallViewBinding) {
    val isChecked = dialogBinding.notRemindCheckBox.isChecked
    MMKV.defaultMMKV().putBoolean("not_remind_hide_ball_key", isChecked)
    if (dialogBinding.notRemindCheckBox.isChecked) {
        StatsTracker.INSTANCE.track("hidePopupNoMore")
        EventLogger.report("hidePopupNoMore")
    }
}
