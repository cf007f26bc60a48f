/*
 * Builds an ImageView that spins its image without stopping while it is visible and stops when
 * hidden or detached. Changes in its own visibility and in its ancestors' visibility both go to
 * startSpin or stopSpin. An animating flag together with a nullable animator makes sure at most
 * one rotation runs at a time, and each stop discards the animator so the next start builds a
 * fresh one.
 */
package com.lannebex.apps.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.lannebex.apps.R

class LoadingViewKit : AppCompatImageView {
    private var animating = false
    private var animator: ObjectAnimator? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        var drawable: Drawable? = null
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingViewKit)
            drawable = typedArray.getDrawable(R.styleable.LoadingViewKit_src)
            typedArray.recycle()
        }
        // With no src attribute, or no AttributeSet at all, the light loading icon is used.
        if (drawable == null) {
            setImageResource(R.drawable.loading_icon_light)
        } else {
            setImageDrawable(drawable)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            startSpin()
        } else {
            stopSpin()
        }
    }

    /**
     * The visibility passed here belongs to changedView, which may be an ancestor, so startSpin
     * still checks this view's own visibility.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            startSpin()
        } else {
            stopSpin()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSpin()
    }

    private fun startSpin() {
        // The flag stops repeated visibility callbacks from starting a second rotation on top of
        // the running one.
        if (!animating && visibility == View.VISIBLE) {
            animating = true

            // stopSpin always clears both fields, so a new animator is built for each start.
            if (null == animator) {
                // Rotating from 0 to 359 degrees over 1500 ms with linear timing and infinite
                // repeats keeps the speed even, and the jump from 359 back to 0 is only one
                // degree.
                val animator = ObjectAnimator.ofFloat(
                    this, "rotation", 0.0f, 359.0f
                )
                this.animator = animator
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                animator.duration = 1500L
                animator.start()
            }
        }
    }

    private fun stopSpin() {
        // The animator is cancelled before the reference is dropped, so it does not keep rotating
        // a view that no longer tracks it.
        animator?.also {
            it.cancel()
        }
        animator = null
        animating = false
    }
}
