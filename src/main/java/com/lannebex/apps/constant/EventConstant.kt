package com.lannebex.apps.constant

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lannebex.apps.utils.DeviceUtils
import app.resources.AppContext

object EventConstant {
    const val ENTER_HOME = "enterHome"
    const val CLICK_TELEGRAM = "clickTelegram"
    const val CLICK_DISCORD = "clickDiscord"
    const val ENTER_IMPORT_PAGE = "enterImportPage"
    /**
     * Names containing %s are format templates, and the trailing underscore remains after
     * formatting. For example, "uninstallApp_%s_" with "x" gives "uninstallApp_x_".
     */
    const val UNINSTALL_APP = "uninstallApp_%s_"
    const val LAUNCH_APP_SUCCESS = "launchAppSuccess_%s_"
    const val LAUNCH_APP_FAILED = "launchAppFailed_%s_"
    const val HIDE_FLOATING_BALL = "hideFloatingBall"
    const val SHOW_HIDE_FLOATING_BALL_POPUP = "showHideFloatingBallPopup"
    const val SHOW_FLOATING_BALL_PAGE = "showFloatingBallPage"
    const val HIDE_POPUP_NO_MORE = "HidePopupNoMore"
    const val CHANGE_VOICE_SUCCESS = "changeVoiceSuccess"
    const val CHANGE_VOICE_FAILED = "changeVoiceFailed_%s_"
    const val USE_VOICE_CHANGE = "useVoiceChange_%s_"
    const val ENTER_VOICE_PAGE = "enterVoicePage"
    const val ENTER_FEEDBACK_PAGE = "enterFeedbackPage"
    const val FEEDBACK_SUCCESS = "feedbackSuccess"
    const val FEEDBACK_FAILED = "feedbackFailed"
    const val IMPORT_APP_SUCCESS = "importAppSuccess_%s_"
    const val IMPORT_APP_FAILED = "importAppFailed_%s_"
    const val SHOW_UPDATE_POPUP = "showUpdatePopup_%s_"
    const val CLICK_UPDATE = "clickUpdate_%s_"
    const val DO_NOT_REMIND_UPDATE = "doNotRemindUpdate"
    const val UPDATE_POPUP_CANCEL = "UpdatePopupCancel"

    private var bundle: Bundle? = null
    const val DEVICE_ID = "device_id"
    var deviceId: String? = null

    /**
     * Built once and then reused as the same instance, so a change made by one caller is seen by
     * all. If deviceId is null at first access, the bundle keeps a null device_id even after
     * deviceId is later filled.
     */
    val commonBundle: Bundle?
        get() {
            if (deviceId == null) {
                deviceId = DeviceUtils.getDeviceUniqueId(AppContext.getContext())
            }
            if (bundle == null) {
                bundle = bundleOf(DEVICE_ID to deviceId)
            }
            // Never returns null, despite the nullable type.
            return bundle!!
        }
}
