/*
 * Downloads an app update file in a background coroutine and reports start, progress, completion
 * or error through callbacks supplied by the caller. startDownload reuses a file already on disk
 * when its MD5 matches the response. Otherwise it runs a cleanup, reports the start on the main
 * thread and passes a single-thread, resumable request to the shared downloader. The
 * DownloadCallback attached to that request does the final checksum check, and updateDir gives the
 * cache subfolder for these files.
 */
package app.resources

import com.lannebex.apps.model.UpdateAppResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object AppUpdater {
    @JvmStatic
    val downloader: Downloader = Downloader()

    val updateDir: File
        get() = File(AppContext.get().externalCacheDir, "updateFile")
            .also {
                // This check runs on every read of updateDir, and mkdir creates only this last
                // folder level.
                if (!it.exists()) it.mkdir()
            }

    fun startDownload(
        newAppVersionInfo: UpdateAppResponse,
        onDownloadStart: () -> Unit,
        progressListener: (Int) -> Unit,
        onError: () -> Unit,
        completed: (File) -> Unit,
        downloadFile: File
    ) {
        val context = AppContext.get()
        GlobalScope.launch (
            Dispatchers.Default + DownloadExceptionHandler(CoroutineExceptionHandler)
        ) {
            try {
                // An already downloaded file with a matching checksum is reused
                if (downloadFile.exists() &&
                    newAppVersionInfo.md5.equals((FileHasher.md5(downloadFile)), ignoreCase = true)
                ) {
                    // completed runs here on Dispatchers.Default rather than on the main thread,
                    // unlike onDownloadStart and onError.
                    completed(downloadFile)
                    return@launch
                }

                try {
                    // A cleanup failure is only printed, so the download still goes ahead.
                    Cleaner.clean(Cleaner.Builder(context).build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                withContext(Dispatchers.Main) {
                    onDownloadStart()
                }
                // A null downloadUrl makes this throw, and the outer catch turns that into onError
                // on the main thread.
                val request = DownloadRequest.Builder(newAppVersionInfo.downloadUrl!!, downloadFile.parentFile)
                    .threadCount(1)
                    .fileName(downloadFile.name)
                    .timeout(3000)
                    .resumable(true).build()


                downloader.download(
                    request,
                    DownloadCallback(
                        newAppVersionInfo,
                        completed,
                        onError,
                        progressListener
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onError()
                }
            }
        }
    }
}
