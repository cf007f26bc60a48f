/*
 * Reads screen width and height from a context's display metrics, converts dp to pixels, and sets
 * the status bar colour and icon mode on an activity's window; each alias forwards to a single
 * implementation.
 */
package app.resources

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import com.lannebex.apps.ktx.statusBarHeight

/**
 * Screen sizes and the status bar, for the callers that name it DensityUtils, DeviceInfo,
 * ScreenHelper, StatusBarUtils, ...
 */
object ScreenUtils {

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Defaults to the application context from AppContext, so it can be called without one.
     */
    fun getScreenWidth(context: Context = AppContext.getContext()): Int = screenWidth(context)

    fun getScreenHeight(context: Context = AppContext.getContext()): Int =
        context.resources.displayMetrics.heightPixels

    /**
     * applyDimension multiplies dp by the display density and toInt truncates, e.g. 10.5 dp at
     * density 2.75 gives 28.875, returned as 28.
     */
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    /**
     * Reads through the statusBarHeight extension on the app context's Resources, so no activity
     * is needed.
     */
    fun statusBarHeight(): Int = AppContext.getContext().resources.statusBarHeight

    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    fun setup(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    // Light mode draws dark status bar icons over a light background.
    fun setLightMode(activity: Activity, light: Boolean) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (light) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clearing uses and with the inverted flag, so every other visibility flag keeps its
            // value.
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
