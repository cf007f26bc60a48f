package app.resources

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun hide(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(view: View) = hide(view)
}

/** Hides the soft keyboard that this view (an input field) opened. */
fun View.hide() = KeyboardUtils.hide(this)
