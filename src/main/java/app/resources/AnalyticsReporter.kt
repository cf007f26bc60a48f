/*
 * Reports analytics events by turning caller input into a string map and handing it to the
 * abstract sendEvent, which subclasses implement alongside initialize. The Bundle overload
 * flattens the bundle through paramsToMap. The one-argument overload instead builds a map from the
 * default locale's country and time zone. Both overloads log the call through Logger2 before doing
 * any work, and they catch any Exception from conversion or sending and log it as an error, so
 * callers never see a failure. The companion object holds event-name constants, each with a value
 * equal to its own name.
 */
package app.resources

import android.content.Context
import android.os.Bundle
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

abstract class AnalyticsReporter {
    abstract fun initialize(context: Context?)
    /**
     * Receives a null map when reportEvent is given a null bundle, and receives the event id
     * unchanged, so implementations must accept null for both.
     */
    abstract fun sendEvent(eventId: String?, params: Map<String, String>?)

    /**
     * A call that passes only an event name resolves to the one-argument overload below, because
     * Kotlin prefers a candidate that needs no default values. The null default therefore takes
     * effect only when params is passed by name.
     */
    fun reportEvent(event: String?, params: Bundle? = null) {
        try {
            // Logging happens before conversion, so the call is recorded even when paramsToMap or
            // sendEvent throws afterwards.
            Logger2.log(
                "AnalysisUtils reportEvent :" + event + " params: " + ReportKeys.toLogString(
                    params
                )
            )
            // A null bundle yields a null map rather than an empty one. An empty bundle yields an
            // empty map.
            val map = if (params != null) paramsToMap(params) else null
            sendEvent(event, map)
        } catch (e: Exception) {
            // The exception message may be null. The exception itself is still passed along, and
            // the failure is never rethrown.
            Logger2.error(e.message, e)
        }
    }

    /**
     * Unlike the Bundle overload, this one always sends a two-key map, region and timeZone, taken
     * from the device defaults at call time.
     */
    fun reportEvent(event: String?) {
        try {
            Logger2.log("AnalysisUtils reportEvent :$event")
            val map: MutableMap<String, String> = HashMap(5)
            val locale = Locale.getDefault()
            // country is the region code of the default locale, for example "US" for en_US.
            val region = locale.country
            map["region"] = region

            val timeZone = TimeZone.getDefault()
            // Passing false requests the standard-time name even while daylight saving is in
            // effect. SHORT requests the abbreviated form, and Locale.ROOT keeps the text
            // independent of the user's language.
            val timeZoneDes = timeZone.getDisplayName(false, TimeZone.SHORT, Locale.ROOT)
            map["timeZone"] = timeZoneDes

            // Sits inside the try, so an exception thrown by a subclass's sendEvent is logged and
            // swallowed here.
            sendEvent(event, map)
        } catch (e: Exception) {
            Logger2.error(e.message, e)
        }
    }

    // Copies every non-null bundle value as its string form.
    private fun paramsToMap(params: Bundle): Map<String, String> {
        // LinkedHashMap keeps the bundle's key iteration order in the resulting map.
        val map: MutableMap<String, String> = LinkedHashMap()
        val keySet = params.keySet()
        for (key in keySet) {
            // Bundle indexing returns null both for keys mapped to null and for absent keys, and
            // those entries are dropped.
            val value = params[key]
            value?.let {
                // The value's own toString is used. An Int 3 becomes "3", while arrays give the
                // JVM default form such as type plus hash rather than their contents.
                map[key] = value.toString()
            }
        }
        return map
    }
    // Analytics event names
    companion object {
        /**
         * Each value is identical to its identifier, so the constant name is exactly the eventId
         * string passed to sendEvent.
         */
        const val thirdAppCrash: String = "thirdAppCrash"
        const val uninstallApp: String = "uninstallApp"
        const val sessionDuration: String = "sessionDuration"
        const val enterSettingsPage: String = "enterSettingsPage"
        const val enterCreatePage: String = "enterCreatePage"
        const val enterImportPage: String = "enterImportPage"
        const val enterDrawerMenu: String = "enterDrawerMenu"
        const val enterAboutUs: String = "enterAboutUs"
        const val enterLogPage: String = "enterLogPage"
        const val enterFeedbackPage: String = "enterFeedbackPage"
        const val enterVipPage: String = "enterVipPage"
        const val enterNewStartPage: String = "enterNewStartPage"
        const val enterNewGuidePage: String = "enterNewGuidePage"
        const val enterNewLoadingPage:String ="enterNewLoadingPage"
        const val clickNotificationBar: String = "clickNotificationBar"
        const val notificationSuccess: String = "notificationSuccess"
        const val keepLive: String = "keepLive"
        const val loginSuccess: String = "loginSuccess"
        const val logout: String = "logout"
        const val feedbackSuccess: String = "feedbackSuccess"
        const val feedbackFailed: String = "feedbackFailed"
        const val enterOrderHistory: String = "enterOrderHistory"
        const val enterHome: String = "enterHome"
        const val showAd: String = "showAd"
        const val clickAd: String = "clickAd"
        const val closeAd: String = "closeAd"
        const val purchaseVIP: String = "purchaseVIP"
        const val closeVipPopupApp: String = "closeVipPopupApp"
        const val closeVipPopupHome: String = "closeVipPopupHome"
        const val showVipPopupApp: String = "showVipPopupApp"
        const val showVipPopupHome: String = "showVipPopupHome"
        const val nmPopup: String = "nmPopup"
        const val nmPopupClose: String = "nmPopupClose"
        const val showUpdatePopup: String = "showUpdatePopup"
        const val showGraylistPopup: String = "showGraylistPopup"
        const val clickUpdate: String = "clickUpdate"
        const val hideStatusPopupNoMore: String = "hideStatusPopupNoMore"
        const val hidePopupNoMore: String = "hidePopupNoMore"
        const val updatePopupCancel: String = "updatePopupCancel"
        const val doNotRemindUpdate: String = "doNotRemindUpdate"
        const val requestAd: String = "requestAd"
        const val showFloatingPopup: String = "showFloatingPopup"
        const val floatingPopupSet: String = "floatingPopupSet"
        const val floatingPopupNoMore: String = "floatingPopupNoMore"
        const val floatingPopupCancel: String = "floatingPopupCancel"

        /**
         * Constants in these groups are plain strings too. Nothing in this class checks that the
         * event passed to reportEvent is one of them.
         */
        const val clickDiscord: String = "clickDiscord"
        const val clickYoutube: String = "clickYoutube"
        const val clickTelegram: String = "clickTelegram"
        const val enterLockAppPage: String = "enterLockAppPage"
        const val clickBatteryButton: String = "clickBatteryButton"
        const val requestAdSuccessFailed: String = "requestAdSuccessFailed"
        const val gpLogSJumpFf: String = "gpLogSJumpFf"
        const val showFFGPHint: String = "showFFGPHint"
        const val closeFFGPHint: String = "closeFFGPHint"
        const val showFloatingWindow: String = "showFloatingWindow"
        const val hideFloatingWindow: String = "hideFloatingWindow"

        const val clickSettingsNewStartPage: String = "clickSettingsNewStartPage"
        const val newStartPageVoiceChange: String = "newStartPageVoiceChange"
        const val newStartPageFloatingballSuccess: String = "newStartPageFloatingballSuccess"
        const val newStartPageMicSuccess: String = "newStartPageMicSuccess"

        const val showFloatingBallPage: String = "showFloatingBallPage"

        /**
         * Its value differs from clickSettingsNewStartPage, so reports using each constant arrive
         * under two different event names.
         */
        const val nlickSettingsNewStartPage: String = "nlickSettingsNewStartPage"
        const val createShortcut: String = "createShortcut"
        const val newStartPageMicFailed: String = "newStartPageMicFailed"
        const val startNewGuidePage: String = "startNewGuidePage"
        const val skipNewGuidePage: String = "skipNewGuidePage"
        const val changeVoice: String = "changeVoice"
        const val voicePreviewHome: String = "voicePreviewHome"
        const val useChangeVoice: String = "useChangeVoice"

        const val changeVoiceHome: String = "changeVoiceHome"
        const val enterVoicePage: String = "enterVoicePage"
        const val floatingObtained: String = "floatingObtained"
        const val clickNextNewStartPage: String = "clickNextNewStartPage"
        const val newStartPageFloatingballFailed: String = "newStartPageFloatingballFailed"
        const val enterFloatingBallFeedback: String = "enterFloatingBallFeedback"
        const val floatingBallFeedbackSuccess: String = "floatingBallFeedbackSuccess"
        const val floatingBallFeedbackFailed: String = "floatingBallFeedbackFailed"
        const val showHideFloatingBallPopup:String="showHideFloatingBallPopup"
        /**
         * Outcomes are encoded as separate Success and Failed event names rather than as a
         * parameter on one event.
         */
        const val launchAppSuccess: String = "launchAppSuccess"
        const val launchAppFailed: String = "launchAppFailed"
        const val importAppSuccess: String = "importAppSuccess"
        const val importAppFailed: String = "importAppFailed"
        const val newLaunchAppSuccess: String = "newLaunchAppSuccess"
        const val newLaunchAppFailed: String = "newLaunchAppFailed"
        const val newImportAppSuccess: String = "newImportAppSuccess"
        const val newImportAppFailed: String = "newImportAppFailed"
        const val showHideStatusFloatingWindowPopup: String = "showHideStatusFloatingWindowPopup"
        const val enterForgotPassword: String = "enterForgotPassword"
        const val floatingBallBackABox: String = "floatingBallBackABox"
        const val clickFloatingButton: String = "clickFloatingButton"
        const val hideFloatingBall: String = "hideFloatingBall"
        const val launchShortcut: String = "launchShortcut"
        /**
         * Distinct from changeVoice and changeVoiceHome, so each is counted as its own event.
         */
        const val newChangeVoice: String = "newChangeVoice"


    }

}
