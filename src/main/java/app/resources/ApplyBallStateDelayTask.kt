/*
 * Waits 300 ms in the calling coroutine, then applies the ball state to the given views on the
 * main thread.
 */
package app.resources

import android.view.View
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun applyBallStateDelayTask(
    ballView: ShapeableImageView,
    voiceGroup: View,
    icVipIcon: ImageView,
    rootView: View
) {
    // If the coroutine is cancelled during this wait, the state is never applied.
    delay(300)
    withContext(Dispatchers.Main) {
        applyBallStateTask(ballView, voiceGroup, icVipIcon, rootView)
    }
}
