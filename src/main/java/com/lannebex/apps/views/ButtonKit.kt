/*
 * Builds a button from an inflated layout that holds one TextView, set up from styled attributes:
 * text, colors, icons on four sides, background, text size and vertical padding. The init block
 * reads these attributes only when an AttributeSet is passed. It then picks a background, either
 * the supplied drawable as given or the default resource filled with the textColor value. The
 * enabled state is applied last. setText and getText pass straight through to the inner TextView.
 */
package com.lannebex.apps.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.lannebex.apps.R

class ButtonKit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var textView: TextView

    init {
        inflate(context, R.layout.button_kit, this)
        textView = findViewById(R.id.button_text)

        //设置默认值
        var text: String? = null
        var enable = true
        var textColor: Int? =
            ResourcesCompat.getColor(resources, R.color.button_default_color, null)//默认的背景颜色，如果自定义则会被覆盖
        var textColorDisabled: Int? = null
        var iconStart: Drawable? = null
        var iconStartDefault: Drawable? = null
        var iconEndDefault: Drawable? = null
        var iconTop: Drawable? = null
        var iconEnd: Drawable? = null
        var iconBottom: Drawable? = null
        var background: Drawable? = null
        var textSize: Int
        var padding: Int

        // Without an AttributeSet this whole block is skipped, so the TextView keeps whatever the
        // layout gives it and only the background and enabled state are set.
        if (null != attrs) {//获取自定义属性的值
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonKit)
            text = typedArray.getString(R.styleable.ButtonKit_text)
            enable = typedArray.getBoolean(R.styleable.ButtonKit_enabled, true)
            textColor = typedArray.getColor(R.styleable.ButtonKit_textColor, textColor!!)
            // If the attribute is absent, this falls back to -0x1; the value is applied to the
            // TextView as its text color below.
            textColorDisabled = typedArray.getColor(R.styleable.ButtonKit_textColorDisabled, -0x1)

            iconStart = typedArray.getDrawable(R.styleable.ButtonKit_iconStart)
            iconStartDefault = typedArray.getDrawable(R.styleable.ButtonKit_iconStartDefault)
            iconEndDefault = typedArray.getDrawable(R.styleable.ButtonKit_iconEndDefault)
            iconTop = typedArray.getDrawable(R.styleable.ButtonKit_iconTop)
            iconEnd = typedArray.getDrawable(R.styleable.ButtonKit_iconEnd)
            iconBottom = typedArray.getDrawable(R.styleable.ButtonKit_iconBottom)

            background = typedArray.getDrawable(R.styleable.ButtonKit_background)
            textSize = typedArray.getDimensionPixelSize(
                R.styleable.ButtonKit_textSize,
                resources.getDimensionPixelSize(R.dimen.button_text_size_default)
            )
            padding = typedArray.getDimensionPixelSize(
                R.styleable.ButtonKit_padding,
                resources.getDimensionPixelSize(R.dimen.button_padding_default)
            )
            // Recycling must come after every read, because a recycled TypedArray must not be read
            // again.
            typedArray.recycle()

            textView.also {
                it.setTextColor(textColorDisabled!!)
                it.setPadding(0, padding, 0, padding)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                it.text = text
                // Start and end fall back to the default icons when the specific ones are absent,
                // but top and bottom have no fallback.
                it.setCompoundDrawables(
                    iconStart ?: iconStartDefault,
                    iconTop,
                    iconEnd ?: iconEndDefault,
                    iconBottom
                )
            }
        }

        if (null == background) {//设置默认值
            val backgroundDrawable = ResourcesCompat.getDrawable(
                resources, R.drawable.button_default_background, null
            )

            // The default resource may be a plain GradientDrawable or a RippleDrawable whose layer
            // 0 is one; if neither matches, drawable is null and the resource is set untinted.
            val drawable: GradientDrawable? = backgroundDrawable as? GradientDrawable
                ?: (backgroundDrawable as? RippleDrawable)?.getDrawable(0) as GradientDrawable?
            drawable?.setColor(textColor!!)
            setBackground(backgroundDrawable)
        } else {//设置自定义的背景色
            setBackground(background)
        }

        // This comes after the background is set, so the final state reflects the enabled
        // attribute, which defaults to true.
        setEnabled(enable)
    }

    /**
     * 设置文本内容
     *
     * @param value 文本内容
     */
    fun setText(value: CharSequence?) {
        textView.text = value
    }

    /**
     * 获取文本内容
     */
    fun getText(): CharSequence? {
        return textView.text
    }
}
