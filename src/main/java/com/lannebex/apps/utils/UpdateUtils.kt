/*
 * Downloads an update file into a given location and reports start, progress and outcome through
 * the caller's callbacks. startDownload works on a background coroutine: it reuses an existing
 * file whose MD5 matches the response, or else sets up the OkDownload singleton, signals the start
 * on the main thread and enqueues a task through the shared listenerManager. The task's listener
 * turns progress into a percentage and checks the MD5 again after completion before handing over
 * the file. A checksum mismatch, a download error or an exception during setup calls onError on
 * the main thread.
 */
package com.lannebex.apps.utils

import com.lannebex.apps.model.UpdateAppResponse
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.UnifiedListenerManager
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.calvitia.sdk.context.HostContext
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UpdateUtils {
    /**
     * Shared by every call, so each task's listener is registered with this one manager.
     */
    @JvmField
    var listenerManager: UnifiedListenerManager = UnifiedListenerManager()

    /** The folder the update APKs are downloaded to. */
    fun dir(): File = File(HostContext.getContext().cacheDir, "update").apply { mkdirs() }

    /**
     * The parent folder and name of downloadFile decide where the task writes. onDownloadStart and
     * onError run on the main thread, while completed runs on a background thread.
     */
    fun startDownload(
        newAppVersionInfo: UpdateAppResponse,
        onDownloadStart: () -> Unit,
        progressListener: (Int) -> Unit,
        onError: () -> Unit,
        completed: (File) -> Unit,
        downloadFile: File
    ) {
        val context = HostContext.getContext()
        // The empty handler catches any exception that escapes this coroutine and drops it without
        // a report.
        GlobalScope.launch(
            Dispatchers.Default + CoroutineExceptionHandler { _, _ ->
            }
        ) {
            try {
                // Reuse an already downloaded file when its checksum matches
                if (downloadFile.exists() && newAppVersionInfo.md5.equals(Md5Utils.getMD5(downloadFile),ignoreCase = true) ) {
                    completed.invoke(downloadFile)
                    return@launch
                }
                // setSingletonInstance can throw once an instance is already set, for example on a
                // repeat call. That exception is only logged, so the download goes on with the
                // existing instance.
                try {
                    val builder = OkDownload.Builder(context)
                    OkDownload.setSingletonInstance(builder.build())
                } catch (e : java.lang.Exception) {
                    e.printStackTrace()
                }
                withContext(Dispatchers.Main) {
                    onDownloadStart.invoke()
                }
            } catch (e : java.lang.Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onError.invoke()
                }
                return@launch
            }
            try {
                // A null downloadUrl throws here and reaches the catch below, which calls onError.
                // Progress callbacks come at most about every 3000 ms.
                val task = DownloadTask.Builder(
                    newAppVersionInfo.downloadUrl!!,
                    downloadFile.parentFile
                )
                    .setFilename(downloadFile.name)
                    .setMinIntervalMillisCallbackProcess(3000)
                    .setPassIfAlreadyCompleted(true)
                    .build()

                val listener = object :
                    DownloadListener1() {
                    override fun taskStart(
                        task: DownloadTask,
                        model: Listener1Assist.Listener1Model
                    ) {
                    }

                    override fun retry(
                        task: DownloadTask,
                        cause: ResumeFailedCause
                    ) {
                    }

                    override fun connected(
                        task: DownloadTask,
                        blockCount: Int,
                        currentOffset: Long,
                        totalLength: Long
                    ) {
                    }

                    override fun progress(
                        task: DownloadTask,
                        currentOffset: Long,
                        totalLength: Long
                    ) {
                        // For example, 2,500,000 of 10,000,000 bytes gives 0.25 × 100, which is
                        // 25.
                        progressListener((currentOffset.toFloat() / totalLength * 100.0f).toInt())
                    }

                    override fun taskEnd(
                        task: DownloadTask,
                        cause: EndCause,
                        realCause: Exception?,
                        model: Listener1Assist.Listener1Model
                    ) {
                        // Any end cause other than COMPLETED or ERROR leads to no callback.
                        if (cause == EndCause.COMPLETED) {
                            val file = task.file
                            file?.let {
                                GlobalScope.launch(Dispatchers.Default)
                                {
                                    // If the completed task's file is missing, neither completed
                                    // nor onError is called.
                                    if (file.exists()) {
                                        if (newAppVersionInfo.md5.equals(Md5Utils.getMD5(file),ignoreCase = true)) {
                                            completed.invoke(file)
                                        } else {
                                            withContext(Dispatchers.Main) {
                                                onError.invoke()
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (cause == EndCause.ERROR) {
                            GlobalScope.launch(Dispatchers.Main) {
                                onError.invoke()
                            }
                        }
                    }
                }
                // Registers the listener and enqueues the task, and any exception from this step
                // goes to onError.
                listenerManager.attachAndEnqueueIfNotRun(task,listener)
            } catch (e : java.lang.Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onError.invoke()
                }
            }
        }
    }
}
