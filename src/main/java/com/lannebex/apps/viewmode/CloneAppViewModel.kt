/*
 * Builds PackageWrapperInfo lists from three sources: apps installed inside CalviTia, APK files
 * found through MediaStore, and apps installed on the device. Each source passes its PackageInfo
 * to wrapperPackageInfo, which drops system apps and the host package. It then reads the label,
 * version, size and path, looks for native library folders in the APK, and resolves an icon
 * through AppIconManager. The CalviTia list is reordered by positions saved in MMKV. The device
 * list drops apps whose 64-bit support does not match the current runtime.
 */
package com.lannebex.apps.viewmode

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import com.lannebex.apps.manager.AppIconManager
import com.lannebex.apps.model.PackageWrapperInfo
import com.lannebex.apps.utils.AppUtils
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.context.HostContext
import java.io.File
import java.util.zip.ZipFile

open class CloneAppViewModel : ViewModel() {

    /**
     * Lists packages installed in CalviTia, excluding system apps and the host, ordered by saved home
     * position.
     */
    fun getInstalledAppItems(context: Context): List<PackageWrapperInfo> {
        val installedApp =
            CalviTia.get().getInstalledPackageDetails(PackageManager.GET_META_DATA)
        val resultApps: MutableList<PackageWrapperInfo> = ArrayList()
        for (appDetails in installedApp) {
            val wrapper =
                wrapperPackageInfo(context, appDetails.packageInfo, false, appDetails.referrer)
            if (wrapper != null) {
                resultApps.add(wrapper)
            }
        }
        // Each app's saved position falls back to its list index. Example: with three apps where
        // only the second has a saved value of 5, the keys are 0, 5 and 2, so the order becomes
        // first, third, second.
        resultApps.forEachIndexed { index, app ->
            if (app.packageName.isNotEmpty()) {
                app.sort = MMKV.defaultMMKV().getInt("home_app_sort_${app.packageName}", index)
            } else {
                app.sort = index
            }

        }
        // sortedBy is stable, so apps with equal keys keep their original order.
        return resultApps.sortedBy { it.sort }.toMutableList()
    }

    /**
     * Returns file paths from MediaStore's external files table whose MIME type is the APK type.
     */
    fun getExternalApkFilepaths(context: Context): List<String> {
        val files = mutableListOf<String>()

        // A failed query gives a null cursor, and the method then returns an empty list.
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns.DATA),
                "${MediaStore.Files.FileColumns.MIME_TYPE} = ?",
                arrayOf("application/vnd.android.package-archive"),
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        try {
            while (cursor?.moveToNext() == true) {
                val path = try {
                    val columnIndex =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                    // Rows with no DATA value, or whose read throws, are skipped rather than
                    // ending the loop.
                    if (cursor.isNull(columnIndex)) {
                        null
                    } else {
                        cursor.getString(columnIndex)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (path != null) {
                    files.add(path)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The cursor is closed even when iteration throws.
            cursor?.close()
        }

        return files
    }

    /**
     * Parses each APK found by getExternalApkFilepaths; files that getPackageArchiveInfo cannot
     * read are skipped.
     */
    fun getExternalApkInfos(context: Context): List<PackageWrapperInfo> {
        val pm = context.packageManager
        val files = mutableListOf<PackageWrapperInfo>()
        getExternalApkFilepaths(context).forEach {
            var packageInfo: PackageWrapperInfo? = null
            val pi = pm.getPackageArchiveInfo(it, 0)
            if (pi != null) {
                val appInfo = pi.applicationInfo
                // Archive info has no source path, so both dirs are set to the file so that the
                // label, size, native-library scan and icon read this APK.
                appInfo.sourceDir = it
                appInfo.publicSourceDir = it
                packageInfo = wrapperPackageInfo(context, pi, false, null)
            }
            packageInfo?.let { files.add(it) }
        }
        return files
    }

    /**
     * Returns null for a null package, a system app or the host package. Otherwise it returns the
     * wrapper even when a later step throws, so abi or icon may stay unset.
     */
    fun wrapperPackageInfo(
        context: Context,
        pkg: PackageInfo?,
        fromFile: Boolean,
        referrer: String?
    ): PackageWrapperInfo? {
        if (pkg == null) return null
        val applicationInfo = pkg.applicationInfo
        // Any app with FLAG_SYSTEM set is excluded from every list.
        val clsFlag = applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM
        if (clsFlag != 0) return null

        // Keeps whatever was built before a failure in the later steps
        var result: PackageWrapperInfo? = null
        try {
            if (HostContext.getPackageName() == applicationInfo.packageName) return null
            val packageManager = context.packageManager
            val packageName = applicationInfo.packageName
            val sourceDir = applicationInfo.sourceDir
            val file = File(sourceDir)
            val name = applicationInfo.loadLabel(packageManager).toString()


            // The int versionCode is widened to Long for the wrapper.
            val versionCode: Long = pkg.versionCode.toLong()
            val minSdkVersion: Int? = applicationInfo.minSdkVersion
            val fileSize = file.length()
            val path = file.absolutePath
            // A missing versionName is shown as "1.0.0".
            val versionName = pkg.versionName ?: "1.0.0"
            val uid: Int? = applicationInfo.uid

            val packageInfo = PackageWrapperInfo(
                name = name,
                packageName = packageName,
                apkPath = path,
                versionCode = versionCode,
                versionName = versionName,
                minSdkVersion = minSdkVersion,
                size = fileSize,
                uid = uid,
                referrer = referrer
            )
            result = packageInfo

            var libDir: String? = applicationInfo.nativeLibraryDir
            // The APK is opened as a zip only for device scans or when a native library dir is
            // known.
            if (fromFile || libDir != null) {
                val zipFile = ZipFile(file)
                val archs = arrayOf(
                    "armeabi-v7a",
                    "armeabi",
                    "arm64-v8a",
                    "lib/armeabi",
                    "lib/armeabi-v7a",
                    "lib/arm64-v8a"
                )

                val abi = arrayListOf<String>()

                // abi gets each listed name present as an entry, in the array's order. An APK with
                // only "lib/arm64-v8a" yields ["lib/arm64-v8a"].
                archs.forEach {
                    if (zipFile.getEntry(it) != null) {
                        abi.add(it)
                    }
                }

                packageInfo.abi = abi
                zipFile.close()
            }
            // The icon path is filled in last, so a failure here keeps every field set above.
            packageInfo.icon =
                AppIconManager.getAppIcLauncher(context, versionCode, applicationInfo).absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Wraps every device-installed package with fromFile set to true, then filters by 64-bit
     * support.
     */
    fun getDeviceInstalledApps(context: Context): List<PackageWrapperInfo> {
        val packages = context.packageManager.getInstalledPackages(0)
        val apks: MutableList<PackageWrapperInfo> = ArrayList()
        for (pack in packages) {
            var packageInfo: PackageWrapperInfo? = wrapperPackageInfo(context, pack, true, null)
            if (pack.applicationInfo.nativeLibraryDir != null) {
                val support64Bit = AppUtils.packageSupport64Bit(pack)
                val currentSupport64Bit = AppUtils.currentSupport64Bit()
                // match is true when the package's 64-bit support equals the runtime's. On a
                // 64-bit runtime, a package without 64-bit support is dropped. Packages with no
                // native library dir skip this check.
                val match = if (currentSupport64Bit) {
                    support64Bit
                } else {
                    !support64Bit
                }
                if (!match) {
                    packageInfo = null
                }
            }
            if (packageInfo != null) {
                apks.add(packageInfo)
            }
        }
        return apks
    }

}
