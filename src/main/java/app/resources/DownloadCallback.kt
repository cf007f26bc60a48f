/*
 * Maps download listener events onto the updater's callbacks and acts only on state changes and
 * progress. On COMPLETED it rehashes the file off the main thread, then calls completed or
 * onError. On ERROR it calls onError on the main thread and logs the exception and state.
 */
package app.resources

import com.lannebex.apps.model.UpdateAppResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DownloadCallback(
    private val response: UpdateAppResponse,
    private val completed: (File) -> Unit,
    private val onError: () -> Unit,
    private val progressListener: (Int) -> Unit
) : DownloadListener() {
    override fun onStart(
        task: DownloadRequest,
        cause: DownloadStatus
    ) {
    }

    override fun onRetry(
        task: DownloadRequest,
        model: DownloadInfo
    ) {
    }

    override fun onStateChanged(
        task: DownloadRequest,
        cause: DownloadState,
        e: java.lang.Exception?,
        model: DownloadInfo
    ) {
        if (cause == DownloadState.COMPLETED) {
            val file = task.file
            if (file != null) {
                GlobalScope.launch(Dispatchers.Default) {

                    // If the file is missing, neither completed nor onError is called.
                    if (file.exists()) {
                        // Only a file whose checksum matches the expected one is handed on
                        if (response.md5.equals(
                                FileHasher.md5(file),
                                ignoreCase = true
                            )
                        ) {
                            // Like the reuse path in AppUpdater, this runs on Dispatchers.Default.
                            completed(file)
                        } else {
                            withContext(Dispatchers.Main) {
                                onError()
                            }
                        }
                    }
                }
            }
        } else if (cause == DownloadState.ERROR) {
            GlobalScope.launch(Dispatchers.Main) {
                onError()
                // The log lines run after onError, inside the same main-thread coroutine.
                Logger2.log("TEST_ERROR ${e}")
                Logger2.log("TEST_ERROR ${cause}")
            }
        }
    }

    override fun onProgress(
        task: DownloadRequest,
        downloaded: kotlin.Long,
        total: kotlin.Long
    ) {
        // Uses float division, so 512 of 2048 gives 0.25 * 100 = 25. A total of 0 gives NaN, which
        // becomes 0, or Infinity, which becomes Int.MAX_VALUE.
        progressListener(
            ((downloaded.toFloat() / total) * 100f).toInt()
        )
    }

    override fun onResume(
        task: DownloadRequest,
        attempt: kotlin.Int,
        downloaded: kotlin.Long,
        total: kotlin.Long
    ) {
    }
}
