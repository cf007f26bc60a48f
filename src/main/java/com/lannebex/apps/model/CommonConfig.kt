/*
 * Gson-mapped remote configuration in which each JSON key is a companion constant reused in a
 * @SerializedName annotation, so the fields are filled from server JSON under those keys. The
 * class also has origin, which holds one of the three ORIGIN_FROM constants. getScrollingSubtitle
 * picks subtitle text from scrollingSubtitles by the device language.
 */
package com.lannebex.apps.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

class CommonConfig {
    companion object {

        const val CUSTOM_PROXY_APP = "customProxyApp"
        const val REQUIRE_GOOGLE_LOGIN = "require_google_login"
        const val CONFIG_REFRESH_INTERVAL = "config_refresh_interval"
        const val REFRESH_TIMESTAMP = "refreshTimestamp"
        /**
         * When the config_refresh_interval key is missing from the JSON, this initial value stays,
         * because Gson builds the object through its no-argument constructor.
         */
        const val DEFAULT_REFRESH_PERIOD = 60L
        const val ORIGINAL_PRICE = "original_price"
        const val CURRENT_PRICE = "current_price"
        const val DISCORD_GP_JUMP_URL = "discord_gpjump_url"
        const val TELEGRAM_GP_JUMP_URL = "telegram_gpjump_url"
        const val YOUTUBE_GP_JUMP_URL = "youtube_gpjump_url"
        const val DISCORD_JUMP_URL = "discord_jump_url"
        const val TELEGRAM_JUMP_URL = "telegram_jump_url"
        const val YOUTUBE_JUMP_URL = "youtube_jump_url"
        const val TRIAL_SHOP_PAGE = "trial_shop_page"
        const val SCROLLING_SUBTITLES = "scrolling_subtitles"

        /**
         * The three values below are the ones origin takes; a new instance starts at
         * ORIGIN_FROM_CACHE until a caller assigns another.
         */
        const val ORIGIN_FROM_CACHE = 0
        const val ORIGIN_FROM_SERVER = 1
        const val ORIGIN_FROM_DEFAULT = 2
    }

    @SerializedName(CUSTOM_PROXY_APP)
    var customProxyApp: String? = null

    @SerializedName(REQUIRE_GOOGLE_LOGIN)
    var requireGoogleLogin: MutableList<String>? = null

    @SerializedName(CONFIG_REFRESH_INTERVAL)
    var refreshInterval: Long = DEFAULT_REFRESH_PERIOD

    @SerializedName(REFRESH_TIMESTAMP)
    var refreshTimestamp: Long = 0L

    @SerializedName(CURRENT_PRICE)
    var currentPrice: String? = null

    @SerializedName(ORIGINAL_PRICE)
    var originalPrice: String? = null

    @SerializedName(DISCORD_GP_JUMP_URL)
    var discordGpJumpUrl: String? = null

    @SerializedName(TELEGRAM_GP_JUMP_URL)
    var telegramGpJumpUrl: String? = null

    @SerializedName(YOUTUBE_GP_JUMP_URL)
    var youtubeGpJumpUrl: String? = null

    @SerializedName(DISCORD_JUMP_URL)
    var discordJumpUrl: String? = null

    @SerializedName(TELEGRAM_JUMP_URL)
    var telegramJumpUrl: String? = null

    @SerializedName(YOUTUBE_JUMP_URL)
    var youtubeJumpUrl: String? = null

    @SerializedName(TRIAL_SHOP_PAGE)
    var trialShopPageJson: String? = null

    @SerializedName(SCROLLING_SUBTITLES)
    var scrollingSubtitles: List<TextBean>? = null

    var origin = ORIGIN_FROM_CACHE

    // Subtitle for the device language, falling back to English only when no entry matches the language
    fun getScrollingSubtitle(): String? {
        // The locale language is a bare code such as "fr", compared exactly with each entry's
        // dictValue.
        val deviceLanguage = Locale.getDefault().language
        if (scrollingSubtitles.isNullOrEmpty()) return null
        val localeBean = scrollingSubtitles?.firstOrNull {
            it.dictValue == deviceLanguage
        }
        val enBean = scrollingSubtitles?.firstOrNull { it.dictValue == "en" }
        // A matching entry wins even if its remark is null. For example, language "fr" with
        // entries "en" and "de" returns the "en" remark, or null if there is no "en" entry.
        return if (localeBean != null) localeBean.remark else enBean?.remark
    }

    /**
     * One subtitle entry: getScrollingSubtitle matches on dictValue and returns remark; dictLabel
     * is not read in this class.
     */
    data class TextBean(
        var remark: String? = null,
        var dictLabel: String? = null,
        var dictValue: String? = null
    )
}
