/*
 * Passes the voice background view and the ball view, with the shared manager, to
 * applyVoiceBackground.
 */
package app.resources

import android.view.View
import com.google.android.material.imageview.ShapeableImageView

fun applyVoiceBgTask(voiceBgView: View, ballView: ShapeableImageView) {
    val fms = FloatBallManager.INSTANCE
    FloatBallManager.applyVoiceBackground(fms, voiceBgView, ballView)
}
