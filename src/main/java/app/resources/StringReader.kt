package app.resources

import android.content.Context
import android.os.Build
import android.provider.Settings

import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.UUID

import kotlin.jvm.JvmStatic

/**
 * Provides a device ID, cached in memory and persisted in a file in the app's files directory.
 */
object StringReader {
    private var cachedId: String? = null

    // android_id value that is never used as a device ID.
    private const val placeholderAndroidId = "9774d56d682e549c"

    /**
     * Gets the ID for this device, creating one if necessary.
     *
     * @param context app context, used to look up the app's files directory where the ID is stored.
     *
     * @return ID for this device, as a [String].
     */
    @JvmStatic
    fun getDeviceId(context: Context): String {
        // An empty cached value falls through and the ID is looked up again.
        if (!cachedId.isNullOrEmpty()) return cachedId as String

        // Order of sources: the stored file, then android_id plus brand, then a random UUID plus
        // brand, then a plain UUID.
        var deviceId = readStoredId(context)
        if (deviceId.isEmpty()) {
            val androidId = Settings.System.getString(context.contentResolver, "android_id")
            // A null android_id also falls through to the UUID path.
            if (androidId != null && androidId != placeholderAndroidId) {
                deviceId = androidId.appendBrand()
            }
        }
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString().appendBrand()
        }
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
        }

        // Replace control characters (except tab) and characters outside the ASCII range with '0'.
        try {
            var i = 0
            val len = deviceId.length
            while (i < len) {
                val c = deviceId[i]
                // replace swaps every occurrence of c, so the length stays the same and the index
                // stays valid; e.g. "a\nb" becomes "a0b".
                if ((c.code <= 0x1f && c != '\t' || c.code >= 0x7f)) deviceId = deviceId.replace(c, '0')
                i++
            }
        } catch (e: Exception) {
            Logger2.exception(e)
        }

        // The file is rewritten on every uncached call, even when the ID was just read from it.
        storeId(context, deviceId)            // saved for future use
        cachedId = deviceId
        return deviceId
    }

    private fun String.appendBrand(): String {
        val branded = this + "-" + Build.BRAND
        // Uses the hash of "id-BRAND" when toMd5 returns non-null, otherwise the unhashed string.
        return AssertionError.toMd5(branded) ?: branded
    }

    private fun storeId(context: Context, deviceId: String) {
        // The file is named after the package name and lives directly in filesDir.
        val storage = File(context.filesDir, context.packageName)
        if (storage.exists()) {
            storage.delete()
        }
        storage.createNewFile()
        FileWriter(storage).use { writer ->
            writer.write(deviceId)
            writer.flush()
        }
    }

    private fun readStoredId(context: Context): String {
        val storage = File(context.filesDir, context.packageName)
        // Only the first line is used. An empty file gives "", which makes getDeviceId generate a
        // new ID.
        return if (!storage.exists()) {
            ""
        } else FileReader(storage).use { reader ->
            reader.readLines().firstOrNull() ?: ""
        }
    }
}
