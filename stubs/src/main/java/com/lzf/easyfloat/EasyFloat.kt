/*
 * Floats are overlay windows added straight to the WindowManager and kept by tag in one static
 * map. The show pattern is stored but never read, so every float stays over all apps, whereas
 * EasyFloat uses it to choose when the float is shown.
 */
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.lzf.easyfloat.utils.DisplayUtils

/**
 * Stand-in for EasyFloat (the library is not served): floating windows added through the
 * WindowManager as overlays, one per tag, that can be dragged, moved, hidden, shown and dismissed.
 */
class EasyFloat {
    companion object {
        private val floats = LinkedHashMap<String, FloatWindow>()
        internal var appContext: Context? = null

        @JvmStatic
        fun with(context: Context): Builder {
            appContext = context.applicationContext
            return Builder(context)
        }

        @JvmStatic
        fun show(tag: String) {
            floats[tag]?.setVisible(true)
        }

        @JvmStatic
        fun hide(tag: String) {
            floats[tag]?.setVisible(false)
        }

        @JvmStatic
        fun dismiss(tag: String) {
            floats.remove(tag)?.remove()
        }

        @JvmStatic
        fun isShow(tag: String): Boolean = floats[tag]?.container?.visibility == View.VISIBLE

        @JvmStatic
        fun dragEnable(enable: Boolean, tag: String) {
            floats[tag]?.dragEnable = enable
        }

        /** Moves the float; -1 keeps that coordinate. */
        @JvmStatic
        @JvmOverloads
        fun updateFloat(tag: String, x: Int = -1, y: Int = -1) {
            floats[tag]?.moveTo(x, y)
        }

        @JvmStatic
        fun getFloatView(tag: String): View? = floats[tag]?.layout
    }

    /** Adapts the callback DSL to OnFloatCallbacks; only show is offered. */
    class CallbackBuilder : OnFloatCallbacks {
        private var onShow: ((View) -> Unit)? = null

        fun show(action: (View) -> Unit) {
            onShow = action
        }

        override fun createdResult(isCreated: Boolean, msg: String?, view: View?) {}
        override fun show(view: View) {
            onShow?.invoke(view)
        }
        override fun hide(view: View) {}
        override fun dismiss() {}
        override fun touchEvent(view: View, event: MotionEvent) {}
        override fun drag(view: View, event: MotionEvent) {}
        override fun dragEnd(view: View) {}
    }

    class Builder(private val context: Context) {
        private var immersion = false
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var layout: View? = null
        private var showPattern = ShowPattern.ALL_TIME
        private var sidePattern: SidePattern? = null
        private var dragEnable = true
        private var tag = "default"
        private var callbacks: OnFloatCallbacks? = null

        fun setImmersionStatusBar(immersion: Boolean) = apply { this.immersion = immersion }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setLayout(view: View) = apply { layout = view }
        fun setShowPattern(pattern: ShowPattern) = apply { showPattern = pattern }
        fun setSidePattern(pattern: SidePattern) = apply { sidePattern = pattern }
        fun setDragEnable(enable: Boolean) = apply { dragEnable = enable }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun registerCallbacks(callbacks: OnFloatCallbacks) = apply { this.callbacks = callbacks }
        fun registerCallback(builder: CallbackBuilder.() -> Unit) = apply {
            callbacks = CallbackBuilder().apply(builder)
        }

        fun show() {
            val view = layout
            if (view == null || floats.containsKey(tag)) {
                callbacks?.createdResult(false, if (view == null) "no layout" else "tag $tag exists", null)
                return
            }
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                // ALL_TIME: an overlay above every app (needs the overlay permission).
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    if (immersion) WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS else 0,
                PixelFormat.TRANSLUCENT
            )
            params.gravity = gravity
            params.x = offsetX
            params.y = offsetY
            val window = FloatWindow(context.applicationContext, view, params, sidePattern, dragEnable, callbacks)
            // No overlay permission is asked for here: if the WindowManager refuses the window,
            // the failure only reaches createdResult. EasyFloat instead asks the user for the
            // permission before adding a system float.
            try {
                window.add()
            } catch (e: RuntimeException) {
                callbacks?.createdResult(false, e.message, null)
                return
            }
            floats[tag] = window
            callbacks?.createdResult(true, null, view)
            callbacks?.show(view)
        }
    }

    internal class FloatWindow(
        context: Context,
        val layout: View,
        private val params: WindowManager.LayoutParams,
        private val sidePattern: SidePattern?,
        var dragEnable: Boolean,
        private val callbacks: OnFloatCallbacks?
    ) {
        private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false

        val container: FrameLayout = @SuppressLint("ViewConstructor") object : FrameLayout(context) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                val wasDragging = dragging
                onTouch(ev)
                if (!wasDragging && !dragging) {
                    return super.dispatchTouchEvent(ev)
                }
                if (!wasDragging) {
                    // The children saw the press; tell them it will not become a click.
                    val cancel = MotionEvent.obtain(ev)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(cancel)
                    cancel.recycle()
                }
                return true
            }
        }

        fun add() {
            container.addView(layout)
            windowManager.addView(container, params)
        }

        fun remove() {
            windowManager.removeView(container)
            callbacks?.dismiss()
        }

        fun setVisible(visible: Boolean) {
            container.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) callbacks?.show(layout) else callbacks?.hide(layout)
        }

        fun moveTo(x: Int, y: Int) {
            if (x != -1) params.x = x
            if (y != -1) params.y = y
            windowManager.updateViewLayout(container, params)
        }

        private fun onTouch(event: MotionEvent) {
            callbacks?.touchEvent(layout, event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    lastX = downX
                    lastY = downY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragEnable) return
                    if (!dragging && Math.hypot((event.rawX - downX).toDouble(), (event.rawY - downY).toDouble()) > touchSlop) {
                        dragging = true
                    }
                    if (dragging) {
                        params.x += (event.rawX - lastX).toInt()
                        params.y += (event.rawY - lastY).toInt()
                        windowManager.updateViewLayout(container, params)
                        callbacks?.drag(layout, event)
                    }
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!dragging) return
                    if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                        // x counts from the left edge (START gravity): snap to the nearer side.
                        val screenWidth = DisplayUtils.getScreenWidth(container.context)
                        // The float jumps to the edge in one step, whereas EasyFloat animates the
                        // move to the side.
                        params.x = if (params.x + container.width / 2 < screenWidth / 2) 0 else screenWidth - container.width
                        windowManager.updateViewLayout(container, params)
                    }
                    callbacks?.drag(layout, event)
                    callbacks?.dragEnd(layout)
                    dragging = false
                }
            }
        }
    }
}
