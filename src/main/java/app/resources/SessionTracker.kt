/*
 * Builds tracking events from plain strings. impression creates an Impression event, passing the
 * event name as the revision. error creates an Error event and moves each argument into a field
 * with a different name.
 */
package app.resources

import com.paypal.android.platform.authsdk.authcommon.analytics.TrackingEvent

/**
 * Convenience factory for [TrackingEvent] instances.
 *
 */
internal object SessionTracker {

    fun impression(
        eventName: String,
        outcome: String,
        signifier: String? = "",
        status: String? = ""
    ): TrackingEvent = TrackingEvent.Impression(revision = eventName, outcome = outcome,  signifier = signifier, status = status)

    /**
     * The errorCode argument becomes the signifier and falls back to "error" when null. The
     * outcome argument becomes the status, the signifier argument becomes the reason, and the
     * status argument becomes the code.
     */
    fun error(
        eventName: String,
        outcome: String,
        errorCode: String?,
        signifier: String?,
        status: String? = null
    ): TrackingEvent = TrackingEvent.Error(revision = eventName, signifier = errorCode ?: "error", status = outcome,  reason = signifier, code = status)
}
