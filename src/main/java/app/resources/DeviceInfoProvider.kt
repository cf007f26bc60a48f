/*
 * Builds a DeviceInfo snapshot of the host app and the device. The secondary constructor fills the
 * device fields from android.os.Build. createInfo reads the app label and version name from
 * PackageManager, keeping "N/A" when a lookup throws NameNotFoundException. It then adds an
 * emulator guess derived from the Build values.
 */
package app.resources

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.VisibleForTesting

/**
 * The primary constructor takes every value explicitly, so tests can supply fixed Build values
 * instead of the real device ones.
 */
internal class DeviceInfoProvider @VisibleForTesting constructor(
    private val clientSDKVersion: String,
    private val sdkInt: Int,
    private val deviceManufacturer: String,
    private val deviceModel: String,
    private val deviceProduct: String,
    private val deviceFingerprint: String,
    private val context: Context
) {
    constructor(context: Context) : this(
        clientSDKVersion = "1.0.0",
        sdkInt = Build.VERSION.SDK_INT,
        deviceManufacturer = Build.MANUFACTURER,
        deviceModel = Build.MODEL,
        deviceProduct = Build.PRODUCT,
        deviceFingerprint = Build.FINGERPRINT,
        context = context
    )

    /**
     * The two lookups are in separate try blocks, so a failed label lookup still lets the version
     * be read, and the reverse.
     */
    fun createInfo(): DeviceInfo {
        var appName = "N/A"
        var appVersion = "N/A"

        val packageManager = context.packageManager

        // 获取应用的名称
        try {
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            appName = packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // 获取应用的版本号
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            appVersion = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // The last argument is an emulator guess. It is true when the product is google_sdk or sdk
        // in any case, when the manufacturer is Genymotion in any case, or when the fingerprint
        // contains lowercase generic. For example, product "SDK" gives true, but a fingerprint
        // containing "Generic" with a capital G does not match the contains check.
        return DeviceInfo(
            context.packageName,
            appName,
            "Android API $sdkInt",
            clientSDKVersion,
            appVersion,
            deviceManufacturer,
            deviceModel,
            // Emulator detection
            deviceProduct.equals("google_sdk", ignoreCase = true)
                    || deviceProduct.equals("sdk", ignoreCase = true)
                    || deviceManufacturer.equals("Genymotion", ignoreCase = true)
                    || deviceFingerprint.contains("generic")
        )
    }
}
