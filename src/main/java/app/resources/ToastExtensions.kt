/*
 * Shows a non-null message either as a platform Toast or as a Toasty custom toast with the app's
 * toast background colour and white text. The resource-id overloads resolve the string first.
 * Toasty's shared config is applied once, before the first custom toast is shown.
 */
package app.resources

import com.lannebex.apps.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import es.dmoral.toasty.Toasty

/**
 * Once this is set, configureToasty never touches Toasty's shared config again.
 */
private var configured = false
private fun configureToasty() {
    if (!configured) {
        configured = true
        Toasty.Config.getInstance()
            .setTextSize(14)
            .allowQueue(false)
            .setGravity(80)
            .supportDarkTheme(true)
            .apply()
    }
}
fun Context.showToast(@StringRes resId:Int, tragetX:Int=0): Unit = showToast(getString(resId), tragetX)
fun Context.showToast(message:CharSequence?, tragetX:Int=0){
    if (message==null) return
    // tragetX fills the duration argument, so the default of 0 means Toast.LENGTH_SHORT.
    Toast.makeText(applicationContext, message, tragetX).show()

}
fun Dialog.showToast(message:CharSequence?, tragetX:Int=0){
    if (message==null) return
    Toast.makeText(context, message, tragetX).show()

}
fun Context.showCustomToast(@StringRes resId:Int, tragetX:Int=0): Unit = showCustomToast(getString(resId), tragetX)
fun Context.showCustomToast(message:CharSequence?, tragetX:Int=0) {
    if (message==null) return
    configureToasty()
        Toasty.custom(
            this,
            message,
            null,
            ResourcesCompat.getColor(resources, R.color.toast_background, null),
            Color.WHITE,
            tragetX,
            false,
            false,
        ).show()
}
