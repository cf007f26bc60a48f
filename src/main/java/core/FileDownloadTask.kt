/*
 * Downloads the resource at the constructor's URL string into a destination file on an AsyncTask
 * worker thread, then reports back on the main thread. doInBackground hands off to download, and
 * its Boolean travels through onPostExecute to onDownloaded, which calls the callback only on
 * success. Each step first asks CrashGuard whether this object is marked as crashing and skips its
 * work if so; any throwable goes to CrashGuard instead of propagating.
 */
package core

import android.os.AsyncTask
import androidx.annotation.VisibleForTesting
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import java.io.File
import java.io.FileOutputStream
import java.net.URL

@Suppress("unused")
class FileDownloadTask(
    private val uriStr: String,
    private val destFile: File,
    private val onSuccess: Callback
) : AsyncTask<String, Void, Boolean>() {

    interface Callback {
        fun onFileReady(file: File)
    }

    override fun onPostExecute(result: Boolean?) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            // A null result, returned when download was skipped or handed a throwable to
            // CrashGuard, makes this cast throw, so the callback is not called.
            onDownloaded(success = result as Boolean)
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this)
        }
    }

    override fun doInBackground(vararg params: String): Boolean? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        try {
            return download(*params)
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this)
            return null
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun download(vararg args: String): Boolean? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        try {
            try {
                val url = URL(uriStr)
                val connection = url.openConnection()
                connection.getInputStream().use { input ->
                    FileOutputStream(destFile).use { out ->
                        input.copyTo(out)
                        out.flush()
                    }
                }
                // Reached only after the whole stream has been copied and flushed; any Exception
                // while opening or copying, such as an unreachable host, returns false instead.
                return true
            } catch (e: Exception) {
                return false
            }

        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this)
        }

        return null
    }

    protected fun onDownloaded(success: Boolean) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        if (success) {
            try {
                onSuccess.onFileReady(destFile)
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(th, this)
            }

        }
    }

}
