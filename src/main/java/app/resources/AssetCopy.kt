/*
 * Extension functions on AssetManager list bundled assets and copy an asset file or directory tree
 * into the file system. copyAssets recurses through listings, creating parent directories as
 * needed, and prints any exception instead of throwing it.
 */
package app.resources

import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Both an exception and a null listing turn into an empty array.
 */
fun AssetManager.listAssets(path: String): Array<String> {
    return try {
        this.list(path)
    } catch (_: Exception) {
        // path not exist
        null
    } ?: arrayOf()
}

fun AssetManager.copyAssets(path: String, destFile: File) {
    try {
        val paths = this.list(path)
        if (destFile.parentFile?.exists() == false) destFile.parentFile?.mkdirs()
        // A null or empty listing is handled as a single asset file; for an empty directory, open
        // fails and the exception is only printed.
        if (paths.isNullOrEmpty()) {
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                input = this.open(path)
                output = FileOutputStream(destFile)
                input.copyTo(output)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                output?.close()
                input?.close()
            }
        } else {
            for (p in paths) {
                val newFile = File(destFile, p)
                if (newFile.parentFile?.exists() == false) newFile.parentFile?.mkdirs()
                // Child asset paths are joined with '/', while destFile gains a matching child
                // file.
                this.copyAssets("$path/$p", newFile)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
