/*
 * Turns CheckedImageView into a checkbox whose image is picked by an integer style read from the
 * buttonStyle attribute. The property setter swaps the image each time the style is assigned.
 */
package com.lannebex.apps.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.lannebex.apps.R

class CheckBoxKit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CheckedImageView(context, attrs, defStyleAttr) {

    //按钮的样式，可通过修改此值来达到切换改变按钮图标的作用
    var buttonStyle: Int = STYLE_DEFAULT
        set(value) {
            field = value
            // Only STYLE_DEFAULT maps to the unchecked image; STYLE_ALTERNATE and any other value
            // map to the checked image.
            val drawableRes: Int =
                if (value == STYLE_DEFAULT) R.drawable.checkbox_unchecked else R.drawable.checkbox_checked
            setImageResource(drawableRes)
        }

    init {
        var style = STYLE_DEFAULT
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxKit)
            style = typedArray.getInt(R.styleable.CheckBoxKit_buttonStyle, STYLE_DEFAULT)
            typedArray.recycle()
        }
        // Assigning through the property runs the setter, so the image is set at construction and
        // replaces any src set by the parent's init.
        buttonStyle = style
    }

    companion object {
        const val STYLE_DEFAULT = 0
        const val STYLE_ALTERNATE = 1
    }
}
