/*
 * Creates and reuses a PNG of an app's icon in the cache directory, named by package and version.
 * iconFile builds the path and, only if no file is there yet, loads the icon and writes it as a
 * bitmap. loadAppIcon prefers the InstalledPackages item's icon and falls back to the
 * ApplicationInfo icon.
 */
package app.resources

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import java.io.File

object AppIconCache {
    private fun cacheFile(context: Context, packageName: String, version: Long): File {
        val root = File(context.cacheDir, "app_icons_v4")
        if (!root.exists()) {
            root.mkdirs()
        }
        return File(root, "${packageName}_$version.png")
    }

    fun loadAppIcon(context: Context, appInfo: ApplicationInfo): Drawable? {
        val pm = context.packageManager
        val packageItem = InstalledPackages.getInstance().findPackageItem(appInfo.packageName)
        val applicationIcon = packageItem?.loadIcon(pm)
            ?: appInfo.loadIcon(pm)
        return applicationIcon
    }

    fun iconFile(context: Context, version: Long, appInfo: ApplicationInfo): File {
        val file = cacheFile(context = context, packageName = appInfo.packageName, version = version)
        // If the icon or the bitmap conversion comes back null, nothing is written, and the
        // returned file still does not exist.
        if (!file.exists()) {
            loadAppIcon(context, appInfo)?.let { drawable ->
                drawable.toBitmapSafely()?.let { bitmap ->
                    bitmap.writeToFile(file)
                }
            }
        }
        return file
    }
}
