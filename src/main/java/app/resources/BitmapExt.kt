/*
 * Writes the bitmap to a file in a compression format picked from its extension and returns
 * whether the file exists afterwards; an IOException is printed and gives false.
 */
package app.resources

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

@JvmOverloads
public fun Bitmap.saveBitmap(output: File, quality: Int = 100): Boolean {
    // The format comes from the file extension; unknown extensions fall back to PNG
    val type = try {
        val type = output.extension.uppercase(Locale.getDefault())
        // JPG needs its own case because the enum constant is named JPEG; PNG or WEBP resolve by
        // name.
        when {
            "JPG" == type -> Bitmap.CompressFormat.JPEG
            else -> Bitmap.CompressFormat.valueOf(type)
        }
    } catch (e: Exception) {
        Bitmap.CompressFormat.PNG
    }
    try {
        val fos = FileOutputStream(output)
        compress(type, quality, fos)
        fos.flush()
        fos.close()
        return output.exists()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return false
}
