/*
 * Switches to the ball page: hides the bottom bar, shows the state panel, and shows the header bar
 * unless HeaderPolicy says to hide it.
 */
package app.resources

import android.view.View

fun showFloatBallTask(
    ballBottomBar: View,
    ballStatePanel: View,
    ballHeaderBar: View,
    ballSwipeMask: View
) {
    ballBottomBar.visibility = View.GONE
    ballStatePanel.visibility = View.VISIBLE
    ballHeaderBar.visibility = if (HeaderPolicy.INSTANCE.shouldHide()) {
        View.GONE
    } else {
        View.VISIBLE
    }
    // Binds the swipe mask, then clears the float_ball flag and records the page view.
    FloatBallManager.bindBallPage(FloatBallManager.INSTANCE, ballSwipeMask)
    FlagStore.INSTANCE.setFlag(false, "float_ball")
    StatsTracker.INSTANCE.track("showFloatingBallPage")
    EventLogger.report("showFloatingBallPage")
}
