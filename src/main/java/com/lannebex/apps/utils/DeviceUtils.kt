/*
 * Produces a device id for request headers. It uses, in order, a value cached in memory, the first
 * line of a file in filesDir named after the package, an MD5 of ANDROID_ID plus Build.BRAND, and
 * an MD5 of a random UUID. The chosen value has characters outside printable ASCII replaced, and
 * is then written back to the file and cached. Later calls in the same process return it without
 * touching disk.
 */
package com.lannebex.apps.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

import com.calvitia.sdk.logger.AppLogger

import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.UUID

import kotlin.jvm.JvmStatic

object DeviceUtils {

    @JvmField
    var currentDeviceId : String? = null

    /**
     * An ANDROID_ID equal to this value is ignored, and the code falls through to a random id.
     */
    @JvmField
    var fakeAndroidID = "9774d56d682e549c"

    @JvmStatic
    fun getDeviceUniqueId(context: Context) : String {

        if (!currentDeviceId.isNullOrEmpty()) {
            return currentDeviceId!!
        }
        var deviceId = getLastSavedDeviceId(context)
        if (deviceId.isEmpty()) {
            val androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
            if (androidId != null && androidId != fakeAndroidID) {
                deviceId = md5Salt(androidId)
            }
        }

        // Reached when nothing was saved and ANDROID_ID is null or equals fakeAndroidID. The id is
        // then random and only stays the same while the saved file survives.
        if (deviceId.isEmpty()) {
            deviceId = md5Salt(UUID.randomUUID().toString())
        }

        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
        }

        // Replace control and non-ASCII characters so the id is safe to send as a header value
        try {
            for (i in deviceId.indices) {
                val c: Char = deviceId.get(i)
                // Every character outside 32 to 126 becomes '0', except tab. Codes of 32768 and
                // above turn negative in toShort and so also meet the first test.
                if (c.code.toShort() <= 31 && c != '\t' || c.code.toShort() >= 127) {
                    deviceId = deviceId.replace(c, '0')
                }
            }
        } catch (e: Exception) {
            AppLogger.e(e)
        }

        // Written on every uncached call, replacing the old file, so the cleaned id is what the
        // next process reads.
        trySaveDeviceId(context, deviceId)
        currentDeviceId = deviceId
        return deviceId
    }

    fun md5Salt(deviceId: String): String {
        val saltValue: String = "$deviceId-${Build.BRAND}"
        return Md5Utils.getMD5(saltValue) ?: saltValue
    }

    fun trySaveDeviceId(context: Context, deviceId: String) {
        val deviceIdFile = File(context.filesDir, context.packageName)
        if (deviceIdFile.exists()) {
            deviceIdFile.delete()
        }

        deviceIdFile.createNewFile()
        val fileWriter = FileWriter(deviceIdFile)
        fileWriter.use {
            it.write(deviceId)
            it.flush()
        }
    }

    fun getLastSavedDeviceId(context: Context): String {
        val deviceIdFile = File(context.filesDir, context.packageName)
        if (!deviceIdFile.exists()) {
            return ""
        }

         // Only the first line is used. An empty file yields "", which sends the caller on to
         // ANDROID_ID.
         return FileReader(deviceIdFile).use { fileReader ->
            fileReader.readLines().firstOrNull() ?: ""
        }
    }
}
