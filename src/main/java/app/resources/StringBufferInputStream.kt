/*
 * Places files under a named subfolder of the app's files directory, clears that subfolder, and
 * hashes strings to MD5 hex. resolveFile and clear go through ensureDir, which creates the folder
 * when absent and returns null if that fails; resolveFile only builds the File object.
 */
package app.resources

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object StringBufferInputStream {

    fun resolveFile(
        parentFile: String = "voice",
        path: String
    ): File? {
        val parentFile = ensureDir(parentFile)
        return parentFile?.let {
            File(it, path)
        }
    }

    private fun ensureDir(parentFile: String): File? {
        val parentFile = File(AppContext.get().filesDir, parentFile)
        return if (!parentFile.exists() && !parentFile.mkdirs()) null else parentFile
    }

    fun clear(parentFile: String = "voice") {
        ensureDir(parentFile)?.let {
            // Removes the subfolder itself along with its contents, children first so each
            // directory is empty when deleted.
            it.deleteRecursively()
        }
    }

    private fun File.deleteRecursively() {
        if (!this.exists()) return

        if (this.isDirectory) {
            val children = this.listFiles()
            if (children != null) {
                for (file in children) {
                    file.deleteRecursively()
                }
            }
        }

        this.delete()
    }

    fun md5(toObj: String): String? {
        var re_md5: String? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(toObj.toByteArray(charset("UTF-8")))
            var hex = BigInteger(1, digest).toString(16)
            // BigInteger drops leading zeros, so padding restores the fixed 32-digit width of a
            // 128-bit digest.
            while (hex.length < 32) {
                hex = "0$hex"
            }
            re_md5 = hex
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return re_md5
    }
}
