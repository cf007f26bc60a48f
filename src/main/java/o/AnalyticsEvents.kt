package o

import android.os.Bundle

/**
 * Every value here is a compile-time constant, so Kotlin inlines it at each use site. Changing a
 * string takes effect only where callers are recompiled.
 */
object AnalyticsEvents {

    /**
     * voice preview
     *
     * 首页声音预览
     */
    const val VOICE_PREVIEW_HOME: String = "voicePreviewHome"

    /**
     * voice preview
     *
     * 工具页声音预览
     */
    const val VOICE_PREVIEW_RC: String = "voicePreviewRc"

    /**
     * click change voice
     *
     * 首页变声
     */
    const val CHANGE_VOICE_HOME: String = "changeVoiceHome"

    /**
     * click change voice
     *
     * 工具页变声
     */
    const val CHANGE_VOICE_RC: String = "changeVoiceRc"

    /**
     * show floating window
     */
    const val SHOW_FLOATING_WINDOW: String = "showFloatingWindow"

    /**
     * hide floating window
     */
    const val HIDE_FLOATING_WINDOW: String = "hideFloatingWindow"

    /**
     * click vip popup
     *
     * 首页弹窗vip
     */
    const val VIP_POPUP_HOME: String = "vipPopupHome"

    /**
     * vph close
     */
    const val VPH_CLOSE: String = "vphClose"

    /**
     * click update
     *
     * 更新
     */
    const val CLICK_UPDATE: String = "clickUpdate"

    /**
     * ip fd
     */
    const val IP_FD: String = "ipFd"

    /**
     * ip sc
     */
    const val IP_SC: String = "ipSc"

    /**
     * Only the string value reaches runtime, so keep it unchanged if the constant is renamed.
     */
    const val NEW_IP_SC: String = "newIpSc"
    const val NEW_IP_FD: String = "newIpFd"

    /**
     * show graylist popup
     *
     * 弹出灰度
     */
    const val SHOW_GRAYLIST_POPUP: String = "showGraylistPopup"

    /**
     * show hide status floating ball
     *
     * show隐藏状态悬浮球弹窗
     */
    const val SHOW_HIDE_STATUS_FLOATING_WINDOW_POPUP: String = "showHideStatusFloatingWindowPopup"
    /**
     * 隐藏状态弹窗不再提示
     *
     * hide status popup no more.
     */
    const val HIDE_STATUS_POPUP_NO_MORE: String = "hideStatusPopupNoMore"
    /**
     * Has no comment of its own; the value is the identifier in use.
     */
    const val SHOW_UPDATE_POPUP: String = "showUpdatePopup"

    /**
     * Key of the device id in the cached bundle
     */
    private const val DEVICE_ID: String = "device_id"
    /**
     * Key for the channel entry that getBundle stores beside DEVICE_ID.
     */
    private const val CHANNEL: String = "channel"

    /**
     * show ad
     *
     * show广告
     */
    const val SHOW_AD: String = "showAd"

    /**
     * close ad
     *
     * close广告
     */
    const val CLOSE_AD: String = "close_Ad"

    /**
     * click ad
     *
     * 点击广告
     */
    const val CLICK_AD: String = "clickAd"

    /**
     * click back
     *
     * 点击返回
     */
    const val CLICK_BACK: String = "clickBack"

    /**
     * request ad
     * request广告
     */
    const val REQUEST_AD: String = "requestAd"

    /**
     * 新的开始页面点击设置
     */
    const val NLICK_SETTINGS_NEW_START_PAGE: String = "nlickSettingsNewStartPage"
    /**
     * start page floating window
     *
     * 开始页面悬浮球
     */
    const val NEW_START_PAGE_FLOATINGBALL_SUCCESS: String = "newStartPageFloatingballSuccess"
    const val NEW_START_PAGE_FLOATINGBALL_FAILED: String = "newStartPageFloatingballFailed"
    const val NEW_START_PAGE_MIC_SUCCESS: String = "newStartPageMicSuccess"
    const val NEW_START_PAGE_MIC_FAILED: String = "newStartPageMicFailed"
    const val NEW_START_PAGE_VOICE_CHANGE: String = "newStartPageVoiceChange"
    /**
     * notification success
     */
    const val NOTIFICATION_SUCCESS: String = "notificationSuccess"

    /**
     * 切换声音成功
     *
     * change voice success
     */
    const val CHANGE_VOICE_SUCCESS: String = "changeVoiceSuccess"
    /**
     * Distinct from LCSC only by letter case ("lcSc" vs "lcsc"), so the two never match each
     * other.
     */
    const val LC_SC: String = "lcSc"
    /**
     * The value starts "newlc" in lowercase, unlike the constant name's casing.
     */
    const val NEW_LC_SC: String = "newlcSc"
    /**
     * WhatsApp main activity class name
     */
    const val WHATSAPP_MAIN: String = "com.whatsapp.Main"

    /**
     * Messenger main activity class name
     */
    const val FACEBOOK_MESSENGER_MAIN_ACTIVITY: String = "com.facebook.messenger.neue.MainActivity"

    /**
     * Instagram main activity class name
     */
    const val INSTAGRAM_MAIN_ACTIVITY: String = "com.instagram.mainactivity.InstagramMainActivity"

    /**
     * Facebook main tab activity class name
     */
    const val FACEBOOK_MAIN_TAB_ACTIVITY: String = "com.facebook.katana.activity.FbMainTabActivity"

    /**
     * keep alive
     */
    const val KEEP_LIVE: String = "keepLive"

    const val NEW_CHANGE_VOICE: String = "newChangeVoice"

    const val LC_FD: String = "lcFd"
    const val NEW_LC_FD: String = "newlcFd"
    /**
     * Compare with LC_SC; string equality here is case-sensitive.
     */
    const val LCSC: String = "lcsc"

    const val IN_LD: String = "inLd"
    const val IN_NEW_LD: String = "inNewLd"

    /**
     * One name for both outcomes, so any result detail has to travel alongside it.
     */
    const val REQUEST_AD_SUCCESS_FAILED: String = "requestAdSuccessFailed"

    /**
     * 删除录音
     *
     * delete recording
     */
    const val DELETE_RECORDING: String = "deleteRecording"

    /**
     * 分享录音
     *
     * share recording
     */
    const val SHARE_FILES_PAGE: String = "shareFilesPage"

    /**
     * uninstall
     */
    const val UNINSTALL: String = "uninstall"
    /**
     * enter vip page
     */
    const val ENTER_VIP_PAGE: String = "enterVipPage"
    /**
     * enter vip page drawer menu
     */
    const val ENTER_VIP_PAGE_DRAWER_MENU: String = "enterVipPageDrawerMenu"
    /**
     * enter vip page renewal
     *
     * 进入vip页面续费页
     */
    const val ENTER_VIP_PAGE_RENEWAL: String = "enterVipPageRenewal"

    /**
     * 付费成功
     */
    const val PAY_SUCCESS: String = "paySuccess"
    /**
     * Counterpart to PAY_SUCCESS.
     */
    const val PAY_FAILED: String = "payFailed"
    /**
     * click google login
     *
     * google登录
     */
    const val CLICK_GOOGLE_LOGIN: String = "clickGoogleLogin"

    /**
     * google login success
     *
     * google登录成功
     */
    const val GOOGLE_LOGIN_SUCCESS: String = "googleLoginSuccess"
    /**
     * click facebook login
     *
     * facebook 登陆
     */
    const val CLICK_FACEBOOK_LOGIN: String = "clickFacebookLogin"

    /**
     * facebook login success
     *
     * facebook 登陆成功
     */
    const val FACEBOOK_LOGIN_SUCCESS: String = "facebookLoginSuccess"
    /**
     * click email signup
     *
     * 邮箱注册
     */
    const val CLICK_EMAIL_SIGNUP: String = "clickEmailSignup"
    /**
     * enter files page
     *
     * 进入录音文件
     */
    const val ENTER_FILES_PAGE: String = "enterFilesPage"
    /**
     * enter feedback page
     */
    const val ENTER_FEEDBACK_PAGE_PF: String = "enterFeedbackPagePF"
    const val ENTER_ODH: String = "enterODH"
    /**
     * floating ball back a box
     */
    const val FLOATING_BALL_BACK_A_BOX: String = "floatingBallBackABox"
    /**
     * play audio recording
     *
     * 播放录音文件
     */
    const val PLAY_AUDIO_RECORDING: String = "playAudioRecording"
    /**
     * enter vip page vph
     */
    const val ENTER_VIP_PAGE_VPH: String = "enterVipPageVPH"

    /**
     * close ffgp hint
     */
    const val CLOSE_FFGP_HINT: String = "closeFFGPHint"

    /**
     * click notification bar
     */
    const val CLICK_NOTIFICATION_BAR: String = "clickNotificationBar"

    /**
     * create short cut
     *
     * 创建快捷方式
     */
    const val CREATE_SHORTCUT: String = "createShortcut"

    /**
     * show ffgp hint
     */
    const val SHOW_FFGP_HINT: String = "showFFGPHint"

    const val GP_LOG_S_JUMP_FF: String = "gpLogSJumpFf"
    /**
     * enter recording home
     *
     * 进入录音主页面
     */
    const val ENTER_RECORDING_HOME: String = "enterRecordingHome"

    /**
     * save recording
     *
     * 保存录音文件
     */
    const val SAVE_RECORDING: String = "saveRecording"

    const val SAVE_HOME: String = "saveHome"

    /**
     * share home
     *
     * 分享首页
     */
    const val SHARE_HOME: String = "shareHome"

    /**
     * floating ball feedback success event
     */
    const val FLOATING_BALL_FEEDBACK_SUCCESS_EVENT: String = "floatingBallFeedbackSuccess"
    /**
     * floating ball feedback failed
     *
     * 悬浮球反馈失败
     */
    const val FLOATING_BALL_FEEDBACK_FAILED: String = "floatingBallFeedbackFailed"
    /**
     * enter vip page vpa
     */
    const val ENTER_VIP_PAGE_VPA: String = "enterVipPageVPA"
    /**
     * enter vip page floating ball
     *
     * 进入会员页面悬浮球
     */
    const val ENTER_VIP_PAGE_FLOATING_BALL: String = "enterVipPageFloatingBall"
    /**
     * enter vip page new member popup
     *
     * 进入会员页面新人弹出窗
     */
    const val ENTER_VIP_PAGE_NM_POPUP: String = "enterVipPageNMPopup"
    const val NM_POPUP: String = "nmPopup"
    const val NM_POPUP_CLOSE: String = "nmPopupClose"
    /**
     * enter vip page home
     */
    const val ENTER_VIP_PAGE_HOME: String = "enterVipPageHome"
    /**
     * enter oDH vip page
     *
     * 进入vip界面odh
     */
    const val ENTER_ODH_VIP_PAGE: String = "enterODHVipPage"
    /**
     * enter trial page
     */
    const val ENTER_TRIAL_PAGE: String = "enterTrialPage"

    /**
     * enter new guide page
     *
     * 新用户引导页面
     */
    const val ENTER_NEW_GUIDE_PAGE = "enterNewGuidePage"

    /**
     * skip new guide page
     *
     * 新用户引导页面
     */
    const val SKIP_NEW_GUIDE_PAGE = "skipNewGuidePage"

    /**
     * enter new start page
     *
     * 新首页
     */
    const val ENTER_NEW_START_PAGE: String = "enterNewStartPage"
    /**
     * enter login options page
     *
     * 进入登陆界面
     */
    const val ENTER_LOGIN_OPTIONS_PAGE: String = "enterLoginOptionsPage"
    /**
     * Stays null until getBundle runs. If the lookup returns null, the next call tries again.
     */
    private var deviceId: String? = null

    /**
     * 缓存的设备bundle
     *
     * Cached device bundles
     */
    private var cachedBundle: Bundle? = null

    /**
     * Lazily builds and caches a bundle holding the device id and the channel.
     */
    fun getBundle(): Bundle? {
        // Fetched at most once per process while it stays non-null.
        if (null == deviceId) deviceId = DeviceIdUtils.getDeviceId(AppContext.getContext())
        // The bundle is built only once. If deviceId was null at that moment, the null entry stays
        // even after a later call gets a real id.
        if (null == cachedBundle) {
            cachedBundle = Bundle()
            cachedBundle!!.putString(DEVICE_ID, deviceId)
            cachedBundle!!.putString(CHANNEL, ChannelUtils.Companion.getChannel())
        }
        // Every caller gets the same Bundle instance, so a key added by one caller is seen by all
        // later callers.
        return cachedBundle
    }

    /**
     * login success
     */
    const val LOGIN_SUCCESS: String = "loginSuccess"
    /**
     * enter oDH drawer menu page
     */
    const val ENTER_ODH_DRAWER_MENU: String = "enterODHDrawerMenu"

    /**
     * click banner
     *
     * 点击banner
     */
    const val CLICK_BANNER: String = "clickBanner"

    /**
     * enter floating ball feedback page
     */
    const val ENTER_FLOATING_BALL_FEEDBACK: String = "enterFloatingBallFeedback"
}
