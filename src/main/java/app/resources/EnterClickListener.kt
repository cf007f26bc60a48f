/*
 * Logs the feedback-entry event to both analytics sinks whenever it is invoked with a view.
 */
package app.resources

import android.view.View

internal object EnterClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        Analytics.logEvent("enterFloatingBallFeedback")
        EventLogger.logEvent("enterFloatingBallFeedback")
    }
}
