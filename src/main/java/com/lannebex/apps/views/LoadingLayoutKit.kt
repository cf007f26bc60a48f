/*
 * Provides a full-size loading overlay made of an icon and an optional message. An instance can be
 * placed in a layout and shown or hidden directly. Alternatively, the companion's show and remove
 * manage a single overlay per container, found by the fixed id loading_layout_container. show
 * creates it on first use and afterwards only updates its text. The constructor always ends in the
 * non-light style.
 */
package com.lannebex.apps.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannebex.apps.R

class LoadingLayoutKit : ConstraintLayout {
    private var messageView: TextView? = null
    private var iconView: ImageView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        View.inflate(context, R.layout.loading_layout, this)
        messageView = findViewById(R.id.loading_text)
        iconView = findViewById(R.id.loading_icon)

        var message: String? = null
        // The message is applied only when attributes exist, so a view built in code keeps the
        // layout's default text visibility.
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayoutKit)
            message = typedArray.getString(R.styleable.LoadingLayoutKit_text)
            typedArray.recycle()
            setText(message)
        }

        setLightStyle(false)
    }

    /**
     * Light mode uses a transparent background with the dark icon, and the other mode uses a white
     * background with the light icon; both set the message text to white.
     */
    fun setLightStyle(light: Boolean) {
        if (light) {
            setBackgroundColor(Color.TRANSPARENT)
            iconView?.also {
                it.setImageResource(R.drawable.loading_icon_dark)
            }
            messageView?.also {
                it.setTextColor(Color.WHITE)
            }
        } else {
            setBackgroundColor(Color.WHITE)
            messageView?.also {
                it.setTextColor(Color.WHITE)
            }
            iconView?.also {
                it.setImageResource(R.drawable.loading_icon_light)
            }
        }
    }

    fun setText(sequence: CharSequence? = null) {
        messageView?.also { tv ->
            if (sequence == null) {//不显示文本
                tv.visibility = GONE
            } else {
                tv.visibility = VISIBLE
                tv.text = sequence
            }
        }
    }

    fun show() {
        this.visibility = VISIBLE
    }

    fun show(sequence: CharSequence?) {
        this.show()
        this.setText(sequence)
    }

    fun hide() {
        this.visibility = GONE
    }

    companion object {
        /**
         * 显示进度指示器
         */
        fun show(
            container: View,
            @StringRes messageRes: Int = R.string.loading_default_message
        ) {
            // The string resource is resolved here, then passed to the CharSequence overload.
            val message: String = container.resources.getString(messageRes)
            show(container, message)
        }

        /**
         * 显示进度指示器
         */
        fun show(container: View, text: CharSequence?) {
            // If the container is not a ViewGroup, nothing is done.
            if (container is ViewGroup) {
                // findViewById also searches descendants, so an existing overlay anywhere under
                // the container is reused instead of a second one being added.
                var layout: LoadingLayoutKit? =
                    container.findViewById(R.id.loading_layout_container)
                if (layout == null) {
                    layout = LoadingLayoutKit(container.context)
                    // The fixed id is what lets later show and remove calls find this overlay.
                    layout.id = R.id.loading_layout_container
                    layout.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    layout.setText(text)
                    // It is added as the last child, after the container's existing children.
                    container.addView(layout)
                } else {
                    // A reused overlay only has its text changed; its visibility is left as it is,
                    // so one hidden with hide() stays hidden.
                    layout.setText(text)
                }
            }
        }

        /**
         * 隐藏进度指示器
         */
        fun remove(container: View) {
            if (container is ViewGroup) {
                val layout: LoadingLayoutKit? =
                    container.findViewById(R.id.loading_layout_container)
                if (layout != null) {
                    container.removeView(layout)
                }
            }
        }
    }
}
