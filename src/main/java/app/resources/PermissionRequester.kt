/*
 * request only stores the permission list; subscribe does the work. If every permission is already
 * granted, subscribe calls back at once. Otherwise it registers a one-off launcher and shows the
 * system dialog, then unregisters the launcher when the answer comes. The companion's static
 * checks share hasPermissions and need no instance.
 */
package app.resources

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions for the callers that name it PermissionHelper, PermissionUtils,
 * PermissionChecker, ...: `PermissionRequester(activity).request(perms).subscribe { granted -> }`
 * asks for what is not granted yet and answers true only when every permission is granted.
 */
class PermissionRequester(private val activity: FragmentActivity) {

    /**
     * With no request call, the array stays empty. subscribe then answers true without asking,
     * because all on an empty array is true.
     */
    private var permissions: Array<out String> = emptyArray()

    fun request(vararg permissions: String): PermissionRequester {
        this.permissions = permissions
        return this
    }

    fun subscribe(callback: (Boolean) -> Unit) {
        // When everything is already granted, no dialog opens and the callback runs on the
        // caller's thread before subscribe returns.
        if (hasPermissions(activity, *permissions)) {
            callback(true)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering through the registry directly works after the activity has started, unlike
        // registerForActivityResult. The counter gives each launcher its own key, so overlapping
        // requests do not collide.
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + nextKey.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // An empty result counts as refused, so the callback gets false instead of the vacuous
            // true of all. A single denial also gives false.
            callback(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(arrayOf(*permissions))
    }

    companion object {
        const val STORAGE_REQUEST_CODE = 1001
        private val nextKey = AtomicInteger()
        private val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * No permissions at all gives true.
         */
        fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        fun hasAll(context: Context, vararg permissions: String) = hasPermissions(context, *permissions)

        fun hasPermission(context: Context, permission: String) = hasPermissions(context, permission)

        fun isGranted(context: Context, permission: String) = hasPermissions(context, permission)

        // Before Android 13 notifications need no runtime permission.
        fun hasNotificationPermission(context: Context) = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            hasPermissions(context, Manifest.permission.POST_NOTIFICATIONS)

        /**
         * Checks read and write external storage together; both must be granted.
         */
        fun hasStoragePermission(context: Context) = hasPermissions(context, *STORAGE)

        // The answer comes to the activity's onRequestPermissionsResult with STORAGE_REQUEST_CODE.
        fun requestStoragePermission(activity: Activity) =
            ActivityCompat.requestPermissions(activity, STORAGE, STORAGE_REQUEST_CODE)
    }
}
