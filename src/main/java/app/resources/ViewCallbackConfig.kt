/*
 * Collects optional view callbacks through a Kotlin builder block. configure creates a new
 * Builder, runs the block on it and stores it in builder; reading builder before any configure
 * call throws. Each callback stays null until set, either directly or through its assign method.
 */
package app.resources

import android.view.MotionEvent
import android.view.View

class ViewCallbackConfig {

    lateinit var builder: Builder

    /**
     * Each call replaces the stored builder, so callbacks set by an earlier call are lost.
     */
    fun configure(builder: Builder.() -> Unit) {
        this.builder = Builder().apply(builder)
    }

    /**
     * Declared inner, so each Builder keeps a reference to its enclosing ViewCallbackConfig.
     */
    inner class Builder {

        var onTouch: ((View, MotionEvent) -> Unit)? = null

        fun assignOnTouch(action: (View, MotionEvent) -> Unit) {
            this.onTouch = action
        }

        var onHover: ((View, MotionEvent) -> Unit)? = null

        fun assignOnHover(action: (View, MotionEvent) -> Unit) {
            this.onHover = action
        }

        var onAttach: ((View) -> Unit)? = null

        fun assignOnAttach(action: (View) -> Unit) {
            this.onAttach = action
        }

        var onDetach: ((View) -> Unit)? = null

        fun assignOnDetach(action: (View) -> Unit) {
            this.onDetach = action
        }

        var onDismiss: (() -> Unit)? = null

        fun assignOnDismiss(action: () -> Unit) {
            this.onDismiss = action
        }

        var onBind: ((View) -> Unit)? = null

        fun assignOnBind(action: (View) -> Unit) {
            this.onBind = action
        }

        var onEvent: ((Boolean, String, View) -> Unit)? = null

        fun assignOnEvent(action: (Boolean, String, View) -> Unit) {
            this.onEvent = action
        }
    }
}
