/*
 * Records the close-hint event in both the event log and analytics.
 */
package app.resources

internal val CloseHintAction: () -> Unit = {

    EventLogger.logEvent("closeFFGPHint")

    Analytics.track("closeFFGPHint")

}
