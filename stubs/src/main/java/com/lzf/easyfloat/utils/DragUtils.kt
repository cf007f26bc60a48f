package com.lzf.easyfloat.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.OnTouchRangeListener
import com.lzf.easyfloat.widget.BaseSwitchView

/**
 * Stand-in for EasyFloat's drag helpers (the library is not served). While a float is dragged, its
 * drag events come here: the close area (layoutId, whose root is a BaseSwitchView) is shown at the
 * bottom of the screen, the listener hears whether the finger is over it, and a release over it
 * calls touchUpInRange. The area goes away when the drag ends.
 */
object DragUtils {
    private const val CLOSE_TAG = "drag_close"
    private var closeView: BaseSwitchView? = null
    private var inRange = false

    fun registerDragClose(event: MotionEvent, listener: OnTouchRangeListener, layoutId: Int, showPattern: ShowPattern) {
        val context = EasyFloat.appContext ?: return
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            if (closeView != null) {
                if (inRange && event.actionMasked == MotionEvent.ACTION_UP) listener.touchUpInRange()
                EasyFloat.dismiss(CLOSE_TAG)
                closeView = null
                inRange = false
            }
            return
        }
        val view = closeView ?: (LayoutInflater.from(context).inflate(layoutId, null) as BaseSwitchView).also {
            closeView = it
            EasyFloat.with(context)
                .setLayout(it)
                .setShowPattern(showPattern)
                .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                .setDragEnable(false)
                .setTag(CLOSE_TAG)
                .show()
        }
        inRange = view.isInRange(event.rawX, event.rawY)
        view.setInRange(inRange)
        listener.touchInRange(inRange, view)
    }
}
