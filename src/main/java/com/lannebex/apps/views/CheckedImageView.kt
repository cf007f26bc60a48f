/*
 * Builds an ImageView that implements Checkable, keeping its own checked flag and adding
 * state_checked to its drawable state so state-list drawables can react. Clicks change the state
 * only through a CheckInterceptor: setCheckedChangeListener installs a click listener that
 * proposes the flipped value and applies it only if the interceptor returns true. setChecked and
 * toggle change the state directly, without asking the interceptor.
 */
package com.lannebex.apps.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.lannebex.apps.R

open class CheckedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var checkedFlag = false

    /**
     * Given the view and the proposed new state, returning true accepts the change and false
     * leaves the state as it was.
     */
    fun interface CheckInterceptor {
        fun intercept(view: View, checkedFlag: Boolean): Boolean
    }

    private var checkInterceptor: CheckInterceptor? = null

    init {
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckedImageView)
            checkedFlag = typedArray.getBoolean(R.styleable.CheckedImageView_checked, false)
            val drawable = typedArray.getDrawable(R.styleable.CheckedImageView_src)
            typedArray.recycle()
            drawable?.also {
                setImageDrawable(it)
            }
        }
    }

    fun setCheckedChangeListener(interceptor: CheckInterceptor?) {
        checkInterceptor = interceptor

        // Passing null removes the click listener, so clicks no longer change the state.
        val onClickListener: OnClickListener? =
            if (null == interceptor) null else OnClickListener { view ->
                val check = !isChecked
                if (checkInterceptor?.intercept(view, check) == true) {
                    setChecked(check)
                }
            }
        setOnClickListener(onClickListener)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_checked can be merged into the array without
        // overflowing it.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // The drawable state is refreshed only on an actual change, so setting the same value
        // twice does nothing.
        if (this.isChecked != checked) {
            checkedFlag = checked
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return checkedFlag
    }

    override fun toggle() {
        setChecked(!isChecked)
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
