/*
 * Runs showFloatBallTask on the main thread, so callers on any dispatcher can switch the views; it
 * resumes once the update finishes.
 */
package app.resources

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showFloatBallLauncher(
    ballBottomBar: View,
    ballStatePanel: View,
    ballHeaderBar: View,
    ballSwipeMask: View
) {
    withContext(Dispatchers.Main) {
        showFloatBallTask(
            ballBottomBar,
            ballStatePanel,
            ballHeaderBar,
            ballSwipeMask
        )
    }
}
