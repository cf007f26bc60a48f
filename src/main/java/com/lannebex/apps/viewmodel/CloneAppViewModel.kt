/*
 * Gathers candidate apps from three sources (packages reported by PackageService, APK files
 * indexed by MediaStore, and InstallList) and turns each PackageInfo into a PackageWrapperInfo
 * through toPackageWrapperInfo, which drops system packages other than com.android.vending as well
 * as the host's own package. importApps installs a chosen list one package at a time on the IO
 * dispatcher and reports progress through state. getPresetApps refills the PackageFilter name set,
 * and getPendingApps reads that set to exclude packages.
 */
package com.lannebex.apps.viewmodel

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.ApiProvider
import app.resources.AppContext
import common.EventChannels
import common.IconCache
import app.resources.Analytics as ImportTracker
import common.InstallFilter
import common.InstallList
import app.resources.Logger
import common.PackageFilter
import common.PackageService
import com.lannebex.apps.model.PackageWrapperInfo
import com.lannebex.apps.model.PresetApp
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.model.InstallConfig
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloneAppViewModel : ViewModel() {

    /**
     * Begin is posted once per package, always with isCloning true. Finish is posted once per
     * batch and carries the first item whose installResult is false, or null when every install
     * succeeded.
     */
    sealed class CloneState {
        data class Begin(val isCloning: Boolean) : CloneState()
        data class Finish(val hasInstallFailed: PackageWrapperInfo?) : CloneState()
    }

    /**
     * Written only inside Main-dispatcher blocks in importApps, so plain value assignment is used
     * rather than postValue.
     */
    val state: MutableLiveData<CloneState> = MutableLiveData()

    /**
     * The list is filtered first and numbered afterwards, so the default sort index counts only
     * the apps that remain. For example, the third remaining app with no stored value gets sort 2.
     * The `!!` throws if the service returns null.
     */
    fun getInstalledApps(context: Context): List<PackageWrapperInfo> {
        return PackageService.get().getInstalledPackages(PackageManager.GET_META_DATA)!!
            .mapNotNull {
                toPackageWrapperInfo(context, it.asInterface, false, it.onConnected)
            }
            .filter {
                !(it.packageName == "com.google.android.gms" || it.packageName == "android.autoinstalls.config.google.nexus")
            }
            .mapIndexed { index, it ->
                val packageName = it.packageName
                if (packageName.isNotEmpty()) {
                    // A value stored under home_app_sort_<package> overrides the position. Because
                    // sortedWith is stable, apps with equal sort values keep their list order.
                    it.sort = MMKV.defaultMMKV().getInt("home_app_sort_$packageName", index)
                } else {
                    it.sort = index
                }

                it
            }
            .sortedWith(SortComparator())
            .toMutableList()
    }

    /**
     * Returns the DATA paths of external MediaStore files whose MIME type is the APK type. If the
     * query itself fails, whatever paths were collected so far are returned, possibly none. The
     * finally block closes the cursor on every path.
     */
    private fun findApkPaths(context: Context): List<String> {
        val apkPaths = mutableListOf<String>()
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
            val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} = ?"
            val selectionArgs = arrayOf("application/vnd.android.package-archive")

            val uri = MediaStore.Files.getContentUri("external")
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)

            cursor?.let {
                while (it.moveToNext()) {
                    // a row that cannot be read is skipped, the rest are still read
                    try {
                        val pathColumn = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                        val path = if (!it.isNull(pathColumn)) {
                            it.getString(pathColumn)
                        } else {
                            null
                        }
                        if (path != null) {
                            apkPaths.add(path)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return apkPaths
    }

    /**
     * getPackageArchiveInfo returns null for a file it cannot parse, and toPackageWrapperInfo
     * turns null into a dropped entry. Setting sourceDir to the archive path makes the later
     * File(app.sourceDir), file size and ZIP scan read that APK.
     */
    fun getApkApps(context: Context): List<PackageWrapperInfo> {
        val packageManager = context.packageManager
        return findApkPaths(context)
            .map {
                packageManager.getPackageArchiveInfo(it, 0)?.apply {
                    applicationInfo.sourceDir = it
                    applicationInfo.publicSourceDir = it
                } to it
            }
            .mapNotNull {
                toPackageWrapperInfo(context, it.first, false, null)
            }
    }

    /**
     * Returns null when info is null, when the package is a system app other than
     * com.android.vending, or when it is the host's own package. If an exception is thrown after
     * the wrapper is built, the partly filled wrapper is still returned, for example without abi
     * or icon. If it is thrown before that, the result is null.
     */
    fun toPackageWrapperInfo(
        context: Context, info: PackageInfo?, filterSystem: Boolean,
        importedFrom: String?
    ): PackageWrapperInfo? {
        if (info == null) {
            return null
        }
        val app = info.applicationInfo

        // The infix `and` binds tighter than `==`, so this is a bit test of FLAG_SYSTEM on the
        // flags.
        val isSystem = app.flags and ApplicationInfo.FLAG_SYSTEM == ApplicationInfo.FLAG_SYSTEM

        val isSystemApp = isSystem && app.packageName != "com.android.vending"

        if (isSystemApp) {
            return null
        }
        var packageWrapperInfo: PackageWrapperInfo? = null
        try {
            if (AppContext.getAppPackageName() == app.packageName) {
                return null
            }

            val pm = context.packageManager
            val packageName = app.packageName
            val appPath = app.sourceDir
            val file = File(appPath)
            val name: String = app.loadLabel(pm).toString()
            val versionCode: Long = info.versionCode.toLong()
            val minSdkVersion = app.minSdkVersion
            val fileSize: Long = file.length()
            // A null versionName is stored as "1.0.0".
            val versionName: String = info.versionName ?: "1.0.0"
            val userId = app.uid
            packageWrapperInfo = PackageWrapperInfo(
                name, fileSize, packageName, file.absolutePath, versionCode,
                versionName, minSdkVersion, userId,
                importedFrom = importedFrom
            )
            var abi: ArrayList<String>? = null
            val libPath = app.nativeLibraryDir
            // The scan runs when filterSystem is true or a native library directory is set. It
            // looks up each fixed name as an exact ZIP entry and records the names that are
            // present. For example, an archive with an entry named "lib/arm64-v8a" gets abi
            // ["lib/arm64-v8a"].
            if (filterSystem || libPath != null) {
                val sourceFile = ZipFile(file)
                val abiSet = arrayOf(
                    "armeabi-v7a",
                    "armeabi",
                    "arm64-v8a",
                    "lib/armeabi",
                    "lib/armeabi-v7a",
                    "lib/arm64-v8a"
                )
                abi = ArrayList<String>()
                for (i in abiSet.indices) {
                    val zipEntry = sourceFile.getEntry(abiSet[i])
                    if (zipEntry != null) {
                        abi.add(abiSet[i])
                    }
                }
                packageWrapperInfo.abi = abi
                sourceFile.close()
            }
            // The icon path comes from IconCache, keyed by the version code and the
            // ApplicationInfo.
            packageWrapperInfo.icon = IconCache.getIconFile(context, versionCode, app).absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return packageWrapperInfo
    }

    /**
     * Packages named in PackageFilter are skipped before conversion. A null conversion result is
     * dropped by mapNotNull.
     */
    fun getPendingApps(context: Context): List<PackageWrapperInfo> {
        return InstallList.getInstallList()
            .mapNotNull { info ->
                Logger.log("item value packageName:" + info.applicationInfo.packageName)
                if (PackageFilter.packageNames().contains(info.applicationInfo.packageName)) {
                    return@mapNotNull null
                }
                val result = toPackageWrapperInfo(
                    context, info, true,
                    null
                )

                // Only apps with a native library directory go through InstallFilter. When not
                // inverted, an app is kept only if it does not match; when inverted, it is kept
                // only if it matches.
                if (info.applicationInfo.nativeLibraryDir != null) {
                    val matches = InstallFilter.matches(info)
                    if (!(if (InstallFilter.isInverted()) matches else !matches)) {
                        return@mapNotNull null
                    }
                }
                result
            }
    }

    /**
     * A null or empty list returns without any state change. Otherwise installs run one after
     * another, and each one waits for the previous install call to return.
     */
    fun importApps(list: List<PackageWrapperInfo>?) {
        if (list.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val installedPackages = mutableListOf<String>()
            for (it in list) {
                withContext(Dispatchers.Main) {
                    state.value = CloneState.Begin(isCloning = true)
                }
                var filepath = it.filepath
                val sourceFile = File(it.filepath)
                if (sourceFile.isFile) {
                    // If the parent folder holds any other .apk file, the whole folder is
                    // installed instead of the single file. For example, /x/base.apk next to
                    // /x/split_config.apk installs "/x".
                    val folder = sourceFile.parentFile
                    // other APKs lie beside this one: install the whole folder
                    val apkFiles =
                        folder?.listFiles { _, name ->
                            name != sourceFile.name && name.endsWith(
                                ".apk"
                            )
                        }
                    if (apkFiles.isNullOrEmpty().not()) {
                        filepath = folder?.absolutePath ?: filepath
                    }
                }

                var packageName: String? = it.packageName
                // This flag is written before the install, whatever its outcome.
                MMKV.defaultMMKV().putBoolean("clone_app_install_$packageName", true)

                var r = PackageService.get().install(
                    filepath,
                    InstallConfig.Activity()
                        .setDefaultImpl(true).defaultImpl
                )
                // Each outcome is tracked under a short event name and broadcast with the package
                // name. On failure packageName is cleared, so the package is not added to
                // installedPackages.
                if (r.isSuccess()) {
                    ImportTracker.track("ipSc")
                    EventChannels.main.send(
                        "importAppSuccess",
                        Bundle().apply { putString("packageName", packageName) }
                    )
                    it.installResult = true
                } else {
                    ImportTracker.track("ipFd")
                    EventChannels.main.send(
                        "importAppFailed",
                        Bundle().apply { putString("packageName", packageName) }
                    )
                    it.installResult = false
                    packageName = null
                }
                if (packageName != null) {
                    installedPackages.add(packageName)
                }
            }
            // Runs after the loop. A batch where every item has installResult true ends with
            // Finish(null).
            withContext(Dispatchers.Main) {
                state.value = CloneState.Finish(
                    list.firstOrNull { !it.installResult }
                )
            }
        }
    }

    // Refills the preset package names in PackageFilter; the result is always null.
    suspend fun getPresetApps(): ArrayList<PresetApp>? {
        // The set is cleared only when the response succeeds and its data is non-empty, so a
        // failed, empty or throwing call leaves the previous names in place. Null or empty package
        // names are not added.
        try {
            val response = ApiProvider.getService().fetchPresetApps()
            if (response?.isSucceed() == true && !(response.data as Collection<*>?).isNullOrEmpty()) {
                PackageFilter.packageNames().clear()
                val presetApps = response.data as ArrayList<PresetApp>?
                presetApps?.let {
                    for (app in it) {
                        Logger.log("AppInstallInterceptor : " + app.packageName)
                        app.packageName?.let { pkg ->
                            if (pkg.isNotEmpty()) {
                                PackageFilter.packageNames().add(pkg)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Orders wrappers by ascending sort value using compareValues.
     */
    private class SortComparator : Comparator<PackageWrapperInfo> {
        override fun compare(o1: PackageWrapperInfo, o2: PackageWrapperInfo): Int {
            return compareValues(o1.sort, o2.sort)
        }

    }

}
