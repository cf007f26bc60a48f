/*
 * Resolves an app's icon and caches it as a PNG under the cache directory, named by package and
 * version code. The drawable comes from the activity info returned by
 * CalviTia.get().getLaunchActivityInfoForPackage, or from the application icon when that gives
 * nothing. getAppIcLauncher checks the cache file first and renders the drawable only when the
 * file is missing, so a new version code leads to a new file.
 */
package com.lannebex.apps.manager

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable

import com.lannebex.apps.ktx.toBitmap
import com.lannebex.apps.ktx.toFile
import com.calvitia.sdk.CalviTia

import java.io.File

object AppIconManager {

    // The names the screens call it under (AppIconLoader).
    val instance: AppIconManager get() = this

    fun loadIcon(context: Context, applicationInfo: ApplicationInfo): Drawable? =
        getAppIcLauncherDrawable(context, applicationInfo)

    /**
     * Builds the path only, and the PNG is written by getAppIcLauncher. For example, package a.b
     * at version 7 maps to app_icons_v4/a.b_7.png.
     */
    fun getAppIconCache(context: Context, packageName: String, versionCode: Long) : File {

        val cacheDir = File(context.cacheDir, "app_icons_v4")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        return File(cacheDir, "${packageName}_${versionCode}.png")
    }

    fun getAppIcLauncherDrawable(context: Context, applicationInfo: ApplicationInfo) : Drawable? {
        val pm = context.packageManager
        var launcher = CalviTia.get().getLaunchActivityInfoForPackage(applicationInfo.packageName)
        val launcherIcon = launcher?.loadIcon(pm)
        return launcherIcon ?: applicationInfo.loadIcon(pm)
    }

    fun getAppIcLauncher(context: Context, versionCode: Long, applicationInfo: ApplicationInfo): File {

        val packageRes = applicationInfo.packageName!!

        val file = getAppIconCache(context, packageRes, versionCode)
        if (!file.exists()) {
            val drawable = getAppIcLauncherDrawable(context, applicationInfo)
            // If no drawable or bitmap is produced, nothing is written and the returned File may
            // not exist, so callers should check exists().
            drawable?.toBitmap()?.toFile(file)
        }

        return file
    }
}
