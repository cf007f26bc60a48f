package app.resources

import android.content.Context
import android.util.Log
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.paypal.android.corepayments.PayPalSDKError
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Sends analytics events in the background.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class AnalyticsSender internal constructor(
    private val deviceInspector: DeviceInspector,
    private val environment: Environment,
    private val trackingEventsAPI: TrackingEventsAPI,
    private val scope: CoroutineScope
) {

    /**
     * Create an analytics sender
     * @param context Android context
     * @param coreConfig Instance of [CoreConfig]
     */
    constructor(
        context: Context,
        coreConfig: CoreConfig
    ) : this(context, coreConfig, Dispatchers.IO)

    /**
     * Create an analytics sender
     *
     * @param context Android context
     * @param coreConfig Instance of [CoreConfig]
     * @param dispatcher Dispatcher to execute the analytics request on
     */
    @VisibleForTesting
    internal constructor(
        context: Context,
        coreConfig: CoreConfig,
        dispatcher: CoroutineDispatcher
    ) : this(
        deviceInspector = DeviceInspector(context),
        environment = coreConfig.environment,
        trackingEventsAPI = TrackingEventsAPI(coreConfig),
        scope = CoroutineScope(dispatcher)
    )

    /**
     * Sends an analytics event; failures are only logged.
     *
     * @param name       the name of the event
     * @param merchantId optional merchant id sent with the event
     */
    fun sendAnalytics(
        name: String,
        merchantId: String?
    ) {
        // Returns at once; the event is built and sent on the scope's dispatcher, which is
        // Dispatchers.IO unless a test passes another.
        scope.async {
            // The timestamp is taken when the coroutine starts, before device inspection and the
            // network call.
            val timestamp = System.currentTimeMillis()

            // Only PayPalSDKError is caught here; failures never reach the caller.
            try {
                val analyticsAPI = deviceInspector.inspect()
                // Locale.ROOT keeps the lowercased environment name the same whatever the device
                // language, such as Turkish.
                val analyticRequest = AnalyticsEventData(
                    environment.name.lowercase(Locale.ROOT),
                    name,
                    timestamp,
                    merchantId
                )
                // An error the API returns is logged only if it carries a message; otherwise it is
                // silently dropped.
                trackingEventsAPI.sendEvent(analyticRequest, analyticsAPI).error?.let {
                    it.message?.let { message ->
                        Log.d(
                            "[PayPal SDK]",
                            "Failed to send analytics: $message"
                        )
                    }
                }
            } catch (error: PayPalSDKError) {
                Log.d(
                    "[PayPal SDK]",
                    "Failed to send analytics due to missing clientId: ${error.message}"
                )
            }
        }
    }
}
