/*
 * Records the show-hint event in both the event log and analytics.
 */
package app.resources

import android.view.View

internal val ShowHintAction: (View) -> Unit = {

    EventLogger.logEvent("showFFGPHint")

    Analytics.track("showFFGPHint")

}
