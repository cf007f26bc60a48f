/*
 * Holds an app package's file, version and import state, with flags derived from filepath and the
 * abi list.
 */
package com.lannebex.apps.model

data class PackageWrapperInfo(
    val appName: String?,
    val length: Long,
    val packageName: String,
    val filepath: String,
    val versionCode: Long,
    val versionName: String,
    val minSdkVersion: Int? = null,
    var uid: Int? = 0,
    var sort: Int = 0,
    var icon: String? = null,
    var status: Int = STATUS_NOT_IMPORTED,
    var referer: String? = null,
    var abi: List<String>? = null,
    var isShowLaunchable: Boolean = false,
    var installResult: Boolean = false,
    var checked: Boolean = false,
) {
    /**
     * Codes for status, which defaults to STATUS_NOT_IMPORTED.
     */
    companion object {
        const val STATUS_NOT_IMPORTED = 0
        const val STATUS_IMPORTED = 1
        const val STATUS_IMPORT_QUEUE = 2
        const val STATUS_IMPORTING = 3
        const val STATUS_IMPORT_FAILURE = 4
        const val STATUS_NOT_SUPPORTED = 5
    }

    /**
     * True for any filepath starting with "market", such as "market/x".
     */
    val isMarketItem: Boolean
        get() = filepath.startsWith("market")

    /**
     * True only if abi is non-empty and every entry is armeabi-v7a; ["armeabi-v7a", "arm64-v8a"]
     * gives false.
     */
    val isOnlySupportArm32: Boolean
        get() = if (abi != null && abi!!.isNotEmpty()) {
            abi!!.all { it == "armeabi-v7a" }
        } else false

    /**
     * A null or empty abi yields false here too.
     */
    val isOnlySupportArm64: Boolean
        get() = if (abi != null && abi!!.isNotEmpty()) {
            abi!!.all { it == "arm64-v8a" }
        } else false
}
