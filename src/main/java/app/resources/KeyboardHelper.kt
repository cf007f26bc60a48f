/*
 * Shows the soft keyboard for an EditText and switches the window flags of an overlay that
 * OverlayLocator finds. On each ACTION_DOWN, showKeyboard makes the overlay focusable and then
 * asks InputMethodManager for the keyboard. setOverlayFlags makes the overlay non-focusable again.
 */
package app.resources

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardHelper {

    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchListener(
        editText: EditText,
        overlayId: String? = null
    ) {
        // Replaces any touch listener already set on the EditText.
        editText.setOnTouchListener { _, event ->
            handleTouch(editText, overlayId, event)
        }
    }

    private fun handleTouch(
        editText: EditText,
        overlayId: String?,
        event: MotionEvent
    ): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            showKeyboard(editText, overlayId)
        }

        // The event is never consumed, so the EditText still handles the touch itself.
        return false
    }

    @JvmStatic
    @JvmOverloads
    fun showKeyboard(editText: EditText, overlayId: String? = null) {
        val overlay = OverlayLocator.find(overlayId)

        overlay?.let {
            // Assigning replaces all flags, which clears FLAG_NOT_FOCUSABLE so the overlay can
            // take focus.
            it.layoutParams().flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL

            it.windowManager().updateViewLayout(it.view(), it.layoutParams())
        }

        // The request is posted to the main looper 100 ms later, and it runs even when no overlay
        // was found.
        Handler(Looper.getMainLooper()).postDelayed({
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(editText, 0)
        }, 100)
    }

    @JvmStatic
    @JvmOverloads
    fun showKeyboardFor(editText: EditText) {
        showKeyboard(editText)
    }


    @JvmStatic
    @JvmOverloads
    fun setOverlayFlags(overlayId: String? = null): Unit? {
        // Returns null when no overlay matches; otherwise it returns Unit after the layout update.
        return OverlayLocator.find(overlayId)?.let {
            it.layoutParams().flags =
                (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

            it.windowManager().updateViewLayout(it.view(), it.layoutParams())
        }
    }

    @JvmStatic
    @JvmOverloads
    fun resetOverlay(): Unit? {
        // Passes a null overlayId.
        return setOverlayFlags()
    }
}
