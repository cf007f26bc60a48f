/*
 * Writes a bitmap to a file in a format chosen from the file's extension.
 */
package com.lannebex.apps.ktx

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

@JvmOverloads
fun Bitmap.toFile(
    output: File,
    quality: Int = 100,
): Boolean {
    val format =
        try {
            // photo.jpg gives JPG, then JPEG; an extension matching no format, such as gif, makes
            // valueOf throw, so PNG is used.
            Bitmap.CompressFormat.valueOf(
                output.extension.uppercase(Locale.getDefault()).replace("JPG", "JPEG"),
            )
        } catch (e: Exception) {
            Bitmap.CompressFormat.PNG
        }
    try {
        val fos = FileOutputStream(output)
        compress(format, quality, fos)
        fos.flush()
        fos.close()
        return output.exists()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return false
}
