/*
 * Extension helpers on Context that check installed packages, open the system uninstall, install,
 * unknown-sources, link and app-details screens, and end this app's processes. Most helpers catch
 * any exception and only print its stack trace, so a failure shows up at most as a false or null
 * return.
 */
package com.lannebex.apps.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.content.FileProvider
import com.lannebex.apps.ktx.safeStartActivity
import com.calvitia.sdk.context.HostContext
import java.io.File
import kotlin.system.exitProcess

/**
 * Kills each running process with this app's uid, except the one named
 * HostContext.getPackageName(), then ends the calling process with status 0, so no code after the
 * call runs.
 */
fun Context.killAllProcesses() {
    val am: ActivityManager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val uid = Process.myUid()
    for (process in am.runningAppProcesses) {
        if (process.uid != uid || process.processName == HostContext.getPackageName()) {
            continue
        }
        Process.killProcess(process.pid)
    }
    exitProcess(0)
}

/**
 * A null name returns false without a lookup; getPackageInfo throws for a package that is not
 * installed, and the catch turns that into false.
 */
fun Context.isPackageInstalled(packageName: String?): Boolean {
    packageName?.let {
        try {
            packageManager.getPackageInfo(packageName, 0)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return false
}

/**
 * Returns null for a null name, for a package with no launcher activity, or when the lookup
 * throws.
 */
fun Context.getLaunchIntentForPackage(packageName: String?): Intent? {
    try {
        return packageName?.let { packageManager.getLaunchIntentForPackage(it) }
    } catch (e: Exception) {
    }
    return null
}

fun Context.startUninstallIntent(packageName: String) {
    try {
        val uri = Uri.parse("package:$packageName")
        val intent = Intent(Intent.ACTION_DELETE, uri)
        // NEW_TASK is needed because the receiver may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.startInstallIntent(apkFile: File) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        // The read grant lets the installer open the content URI that FileProvider hands out.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The authority must match this app's declared FileProvider, and the file must sit under
        // its configured paths; otherwise getUriForFile throws and the installer never opens.
        val uri = FileProvider.getUriForFile(
            this,
            "${packageName}.fileprovider",
            apkFile
        )
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.isGrantedUnknownAppSourcesPermission(): Boolean {
    // Before Android O there is no per-app install permission, so the app counts as granted.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        packageManager.canRequestPackageInstalls()
    } else {
        true
    }
}

fun Context.startUnknownAppSourcesPermissionIntent() {
    try {
        // Mở cài đặt cho phép cài đặt từ nguồn không xác định
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below Android O the call does nothing.
            val uri = Uri.parse("package:$packageName")
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context?.startViewIntent(uriString: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With both categories set, the intent only resolves to activities whose filters declare
        // BROWSABLE and DEFAULT.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        this.safeStartActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Uses the context argument, not the receiver, for the package and the launch, and has no try, so
 * a failing startActivity throws to the caller.
 */
fun Context.startPackageSetting(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.data = Uri.parse("package:" + context.packageName)
    context.startActivity(intent)
}
