/*
 * Sets up event analytics and forwards events to a shared tracker. initialize builds a database
 * config around one compressing codec, registers a provider of common parameters, starts
 * EventTracker under the flavor from AppLauncher and turns on auto-tracking and upload with
 * logging and debug off. trackEvent passes each event to the tracker instance that initialize set
 * up.
 */
package app.resources

import android.content.Context
import android.os.Build
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap

internal object AppAnalytics : AnalyticsPlatform() {

    override fun initialize(context: Context?) {
        // Any Throwable during setup is logged and swallowed, so a failure here never stops the
        // caller.
        try {
            val config = DatabaseConfig(context)
            val key = "YOUR_16_BYTE_KEY".toByteArray(StandardCharsets.UTF_8);
            val codec =  CompressingCodec(key)
            // One codec object serves as both the decoder and the codec.
            config.setDecoder(codec as Decoder)
            config.setCodec(codec as Codec)
            val account = config.setParamsProvider { p -> commonParams(p) }
            EventTracker.init(context, "exampleapp", AppLauncher.flavor(), true, account)
            EventTracker.getInstance().setLoggingEnabled(false).setDebugEnabled(false).setAutoTrackEnabled(true).setUploadEnabled(true)
        } catch (e: Throwable) {
            Logger2.error(e.message, e)
        }
    }

    override fun trackEvent(eventName: String?, eventMap: Map<String, String>?) {
        EventTracker.getInstance().trackEvent(eventName, eventMap)
    }

    /**
     * The list argument is ignored, and every call returns the same cached map.
     */
    private fun commonParams(map: List<String>): Map<String, String> {
        return deviceInfo
    }

    /**
     * Built once, on first access, so userId and networkType hold the values seen at that moment.
     * The userId entry is left out when no user info exists. Keys stay sorted, and the map can be
     * read from several threads.
     */
    private val deviceInfo: ConcurrentSkipListMap<String, String> by lazy {
        ConcurrentSkipListMap<String, String>().apply {
            put("languageCode", Locale.getDefault().language)
            put("brand", Build.BRAND)
            put("model", Build.MODEL)
            put("sdkint", Build.VERSION.SDK_INT.toString())
            val info = UserRepository.getUserInfo()
            if(info != null) {
                put("userId", info.userId.toString())
            }
            put("networkType", NetworkUtils.getNetworkType(AppContext2.getContext()))
        }
    }

}
