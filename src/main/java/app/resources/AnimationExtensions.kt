/*
 * Wraps three optional callbacks in one listener on a property animator, and builds a value
 * animator that moves a view's size and margin toward targets through its layout params. The
 * second helper returns the animator unstarted, so the caller decides when to start it.
 */
package app.resources

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener

/**
 * Each callback left out defaults to a no-op, and the animator from setListener is returned so
 * calls can be chained.
 */
fun ViewPropertyAnimatorCompat.setAnimatorListener(
    onEnd: (View) -> Unit = { _ -> },
    onStart: (View) -> Unit = { _ -> },
    onCancel: (View) -> Unit = { _ -> }
): ViewPropertyAnimatorCompat {
    return this.setListener(object : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {
            onStart(view)
        }

        override fun onAnimationCancel(view: View) {
            onCancel(view)
        }

        override fun onAnimationEnd(view: View) {
            onEnd(view)
        }
    })
}

/**
 * Animates the view's width, height and right margin from their current values to the given targets.
 */
fun View.sizeChangeAnimator(
    targetWidth: Int,
    targetHeight: Int,
    targetEndMargin: Int
): ValueAnimator {
    // Start values are read once here, and the cast throws if the layout params are not margin
    // params.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    val startWidth = this.width
    val startHeight = this.height
    val startEndMargin = params.marginEnd
    val animation = ValueAnimator.ofFloat(0f, 1f)
    animation.addUpdateListener {
        val percent = it.animatedValue as Float
        // Linear interpolation: with start 200, target 100 and percent 0.25, width becomes 200 -
        // 100 * 0.25 = 175, and toInt truncates any fraction.
        params.width = (startWidth - (startWidth - targetWidth) * percent).toInt()
        params.height = (startHeight - (startHeight - targetHeight) * percent).toInt()
        params.rightMargin = (startEndMargin - (startEndMargin - targetEndMargin) * percent).toInt()
        // Assigning the params back asks for a new layout pass on each frame.
        this.layoutParams = params
    }
    return animation
}
