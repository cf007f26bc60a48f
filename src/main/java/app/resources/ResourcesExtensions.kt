/*
 * Reads system bar heights, float resources and orientation from Resources, and returns 0 when a
 * value cannot be read. The bar heights look up the platform dimension by name at runtime.
 */
package app.resources

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AnyRes

val Resources.statusBarHeight: Int
    get() = try {
        // getIdentifier returns 0 for an unknown name, and reading id 0 throws NotFoundException,
        // which gives a height of 0.
        getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android"))
    } catch (e: Resources.NotFoundException) {
        0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

val Resources.navigationBarHeight: Int
    get() = try {
        getDimensionPixelSize(getIdentifier("navigation_bar_height", "dimen", "android"))
    } catch (e: Resources.NotFoundException) {
        0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }

fun Resources.floatResource(@AnyRes id: Int): Float {
    return try {
        val value = TypedValue()
        // Passing true resolves references, so the float is read from the final value.
        getValue(id, value, true)
        value.float
    } catch (e: Exception) {
        e.printStackTrace()
        0f
    }
}

fun Resources.isLandscape(): Boolean {
    return Configuration.ORIENTATION_LANDSCAPE == configuration.orientation
}
