/*
 * Supplies an item animation for the adapter library that slides a view horizontally from the root
 * view's right edge to its resting position over 400 ms, decelerating toward the end.
 */
package app.resources

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class SELinux : BaseAnimation {
    // 从根视图右侧滑入
    override fun animators(view: View): Array<Animator> {
        val hideAnimator = ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
        hideAnimator.duration = 400
        hideAnimator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(hideAnimator)
    }
}
