/*
 * Records logcat output to a file in the app cache and exports or shares such files. startLogging
 * works in a background coroutine: it turns on LogRecorder on the main thread, writes a Base64
 * header holding the start time, and starts a logcat process that writes to that file. After 360
 * seconds it stops itself if logging is still on. logcatProcess and currentLogFile are the shared
 * state; a non-null process means logging is on, and stopLogging clears both and returns the last
 * file. exportLog copies a file into logDir as Base64, and shareLogFile sends a file through a
 * FileProvider chooser.
 */
package app.resources

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Base64
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述: 日志收集工具类
 */
object LogCollector {

    /**
     * Non-null while logcat runs; isLogging and the guard in startLogging depend on it.
     */
    private var logcatProcess: Process? = null
    private var currentLogFile: File? = null


    /**
     * 日志保存目录
     */
    val logDir by lazy {
        // Falls back to the app's external cache dir when the storage root is not writable; the
        // ABoxTemp folder is created on first access.
        val folder = Environment.getExternalStorageDirectory()
        val tempFolder = if (!folder.canWrite()) {
            AppContext2.app().externalCacheDir
        } else {
            folder
        }
        File(tempFolder, "ABoxTemp").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * 开始记录日志
     */
    fun startLogging() {
        // A second call is ignored while a logcat process exists.
        if (logcatProcess != null) return

        GlobalScope.launch(Dispatchers.Default) {
            try {
                withContext(Dispatchers.Main) {
                    LogRecorder.instance().setRecording(true, false)
                }

                // This local logs folder in the internal cache shadows the logDir property, so
                // recording never writes into the export folder.
                val logDir = File(AppContext2.app().cacheDir, "logs")
                if (!logDir.exists()) logDir.mkdirs()

                currentLogFile = File(logDir, logFileName())

                val currentTime = System.currentTimeMillis()
                // Only the header is Base64-encoded, so the file starts with one encoded line
                // followed by whatever logcat writes.
                currentLogFile!!.writeText(
                    Base64.encodeToString("currentTime: $currentTime\n".toByteArray(), Base64.DEFAULT)
                )

                // 启动 logcat
                val command = "logcat -f ${currentLogFile!!.absolutePath}"
                logcatProcess = Runtime.getRuntime().exec(command)

            } catch (e: Exception) {
                // When this fails the process stays null, but the timer below still runs.
                Logger2.error(e)
            }
            // 1000 * 360 ms is 360 seconds; if logging was stopped earlier, isLogging is false and
            // nothing happens.
            delay(1000 * 360)
            if (isLogging()) {
                stopLogging()
            }
        }
    }

    /**
     * 停止记录日志
     */
    fun stopLogging(): File? {
        // The file is taken before the field is cleared, so the caller still gets it after the
        // state resets.
        val logFile = currentLogFile
        try {
            LogRecorder.instance().setRecording(false, false)
            // Destroying the logcat child stops further writes to the file.
            logcatProcess?.destroy()
            logcatProcess = null
            currentLogFile = null
        } catch (e: Exception) {
            Logger2.error(e)
        }
        return logFile
    }

    /**
     * 是否正在记录日志
     */
    fun isLogging(): Boolean {
        return logcatProcess != null
    }

    /**
     * 分享日志文件
     */
    fun shareLogFile(context: Context, logFile: File) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/octet-stream"
                // The authority is the application id plus ".fileprovider" and must match the
                // app's FileProvider; otherwise getUriForFile throws and the catch logs it.
                val uri = FileProvider.getUriForFile(
                    context,
                    "${AppContext2.applicationId()}.fileprovider",
                    logFile
                )
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            ShareUtils.startChooser(
                context,
                Intent.createChooser(shareIntent, "Send Log File")
            )
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    /**
     * 导出日志文件
     */
    fun exportLog(logFile: File?): File {
        // Keeps the source name, or makes a fresh timestamped name when logFile is null; a null or
        // missing source still returns this path without creating the file.
        val exportLogFile = File(logDir, logFile?.name ?: logFileName())
        if (logFile != null && logFile.exists()) {
            try {
                // The whole file is read into memory and Base64-encoded, so the export is about
                // four thirds the size of the source.
                val base64 = Base64.encode(logFile.readBytes(), Base64.DEFAULT)
                exportLogFile.writeBytes(base64)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return exportLogFile
    }

    /**
     * Resolution is one second, so two names made in the same second are equal.
     */
    private val fileNameFormat = SimpleDateFormat("yyyyMMdd_HHmmss")

    /**
     * 日志文件名
     */
    private fun logFileName(): String { // 格式：Abox_时间.log
        return "Abox_${fileNameFormat.format(System.currentTimeMillis())}.log"
    }

    /**
     * 将日志以 error 级别输出到 logcat
     */
    class LogcatPrinter : Logger2.Printer {
        override fun log(level: Int, tag: String, message: String) {
            // Every level is logged as an error under a tag prefixed with "cat_".
            Log.e("cat_$tag", message)
        }

        override fun isVerbose(): Boolean {
            // This printer never asks for verbose output.
            return false
        }
    }
}
