package app.resources

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

/** Told whether the overlay permission is granted when its request returns. */
fun interface FloatingCallback {
    fun onCallback(state: Boolean)
}

/**
 * The overlay ("display over other apps") permission the floating voice ball needs: checked with
 * Settings.canDrawOverlays and requested on the system's settings page for this app.
 */
object ModuleCenter {
    private val nextKey = AtomicInteger()

    fun hasFloatingPermission(context: Context) = Settings.canDrawOverlays(context)

    fun requestFloatingPermission(activity: ComponentActivity, callback: FloatingCallback) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "floating_permission_" + nextKey.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) {
            launcher?.unregister()
            // The settings page returns no result code: the permission itself is read again.
            callback.onCallback(hasFloatingPermission(activity))
        }
        launcher.launch(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }
}
