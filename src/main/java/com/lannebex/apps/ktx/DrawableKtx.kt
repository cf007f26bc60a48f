/*
 * Draws a drawable at its intrinsic size into a new bitmap, or returns null on failure.
 */
package com.lannebex.apps.ktx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.calvitia.sdk.logger.AppLogger

fun Drawable.toBitmap(): Bitmap? {
    try {
        val width = intrinsicWidth
        val height = intrinsicHeight
        // Opaque drawables need no alpha, so they get RGB_565.
        val config = if (opacity!=PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        // Drawables without an intrinsic size report -1, so createBitmap throws and the catch
        // returns null.
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, config)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, width, height)
        draw(canvas)
        return bitmap
    }catch (e:Exception){
        AppLogger.e(e)
    }
    return null
}
