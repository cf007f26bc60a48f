package app.resources

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

fun Context.isIgnoringBatteryOptimizations(): Boolean {
    // Yields false when the power service cannot be obtained.
    val powerManager =
        getSystemService(Context.POWER_SERVICE) as PowerManager?
    return powerManager?.isIgnoringBatteryOptimizations(packageName) ?: false
}

/**
 * Open system battery optimization settings so the user can
 * manually add this app to the "not optimized" list.
 */
fun Context.openBatteryOptimizationSettings() {
    try {
        val intent =
            Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        // The screen opens only if some activity resolves the action; otherwise the call does
        // nothing.
        if (packageManager.resolveActivity(intent, 0) != null) {
            ActivityStarter.launch(this, intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Ask the system to ignore battery optimizations for this specific app.
 * Shows the native Android dialog.
 */
fun Context.requestIgnoreBatteryOptimization() {
    try {
        val intent =
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        // The request dialog needs this package URI to know which app to exempt.
        intent.data = Uri.parse("package:$packageName")
        if (intent.resolveActivity(packageManager) != null) {
            ActivityStarter.launch(this, intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.isBatteryOptimizationSupported(): Boolean {
    return true
}

/** The battery calls under the name the settings screen uses. */
object DeviceUtils {
    fun hasBatteryModifyPermission(context: Context) = context.isIgnoringBatteryOptimizations()

    fun requestBatteryPermission(context: Context) = context.requestIgnoreBatteryOptimization()
}
