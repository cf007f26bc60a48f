/*
 * Suspends for three seconds, then hands the view and image to ApplyVoiceBgTask on the main
 * thread.
 */
package app.resources

import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object DelayedViewUpdate {
    suspend fun updateAfterDelay(view: View, imageView: ShapeableImageView) {
        // If the calling coroutine is cancelled during this pause, the update is skipped.
        delay(3000)
        withContext(Dispatchers.Main) {
            ApplyVoiceBgTask(view, imageView)
        }
    }
}
