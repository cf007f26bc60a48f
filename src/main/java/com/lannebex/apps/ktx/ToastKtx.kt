/*
 * Shows plain and styled toasts from a Context; the string-resource overloads resolve the text and
 * delegate to the CharSequence versions, which ignore null text.
 */
package com.lannebex.apps.ktx

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.lannebex.apps.R
import es.dmoral.toasty.Toasty

fun initToastConfig(){
    // The global Toasty settings are applied once per process; initializedConfig stays true
    // afterwards, so later calls skip this block.
    if (!initializedConfig){
        initializedConfig = true
        Toasty.Config.getInstance()
            .setTextSize(14)
            .allowQueue(false)
            .setGravity(Gravity.BOTTOM)
            .supportDarkTheme(true)
            .apply()
    }
}

fun Context.toast(@StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    toast(getString(textRes), duration)
}

fun Context.toast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (text == null) return
    // Uses the application context so the toast does not hold on to the calling context.
    Toast.makeText(this.applicationContext, text, duration).show()
}

fun Context.toastCustom(@StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    toastCustom(getString(textRes), duration)
}

fun Context.toastCustom(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (text == null) return
    initToastConfig()
    // Unlike toast, uses this context, no icon, the translucent color resource and white text.
    Toasty.custom(
        this,
        text,
        null, ResourcesCompat.getColor(resources, R.color.colorTranslucent75, null),
        Color.WHITE,
        duration,
        false,
        false
    ).show()
}

@JvmField
var initializedConfig: Boolean = false
