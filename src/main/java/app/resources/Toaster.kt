package app.resources

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The toast helper the screens call under several names (ToastUtils, ToastHelper, ...); it shows
 * through the Context.showToast extensions beside it.
 */
object Toaster {

    fun show(context: Context, message: CharSequence?) = context.showToast(message)

    fun show(context: Context, @StringRes resId: Int) = context.showToast(resId)

    fun showToast(context: Context, message: CharSequence?) = show(context, message)

    fun showToast(context: Context, @StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) =
        context.showToast(resId, duration)
}
