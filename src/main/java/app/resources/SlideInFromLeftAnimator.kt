/*
 * Item animation that slides a view in from the left over 400 ms, starting one root-view width off
 * screen and decelerating to its laid-out position.
 */
package app.resources

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class SlideInFromLeftAnimator : BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        // Uses the root view's width rather than the parent's. A root with width 0 yields no
        // visible slide.
        val parentWidth = view.rootView.width
        val fromX = -parentWidth.toFloat()
        val toX = 0f
        val animator = ObjectAnimator.ofFloat(view, "translationX", fromX, toX)
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf<Animator>(animator)
    }
}
