/*
 * Passes the four views and the shared manager instance to FloatBallManager.applyBallState;
 * applyBallStateDelayTask calls this on the main thread.
 */
package app.resources

import android.view.View
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView

fun applyBallStateTask(
    ballView: ShapeableImageView,
    voiceGroup: View,
    icVipIcon: ImageView,
    rootView: View
) {
    val fms = FloatBallManager.INSTANCE
    FloatBallManager.applyBallState(fms, ballView, voiceGroup, icVipIcon, rootView)
}
