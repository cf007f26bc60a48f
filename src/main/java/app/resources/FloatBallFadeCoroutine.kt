/*
 * Fades the ball and voice background after a 100 ms delay.
 */
package app.resources

import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun floatBallFade(
    ballView: ShapeableImageView,
    voiceBgView: View
) {
    delay(100L)
    // Switched to the main dispatcher since the fade is given live views.
    withContext(Dispatchers.Main) {
        BallManager.fadeBall(ballView, voiceBgView)
    }
}
