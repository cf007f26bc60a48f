/*
 * Opens the system share sheet for a local audio file. It turns the path into a FileProvider
 * content URI and wraps an ACTION_SEND intent in a chooser. The nullable-path entry points do
 * nothing on null and otherwise hand off to the same routine.
 */
package app.resources

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object ShareUtils {

    /**
     * 调用系统分享功能分享MP3文件
     * @param context 上下文
     * @param filePath MP3文件路径
     */
    fun shareMp3File(context: Context, filePath: String) {
        val file = File(filePath)
        // 检查文件是否存在
        if (!file.exists()) {
            Logger2.e("shareMp3File: 文件不存在")
            return
        }

        // 创建FileProvider URI
        val uri: Uri = FileProvider.getUriForFile(
            context,
            "com.lannebex.apps.fileprovider",
            file
        )

        // 创建分享Intent
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "audio/mp3"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        // The launch goes through startChooser, so every share path starts via ActivityStarter.
        startChooser(context, Intent.createChooser(shareIntent, "Share MP3 File"))
    }

    // The names the screens call it under (ShareHelper).
    fun shareFile(context: Context, filePath: String?) = filePath?.let { shareMp3File(context, it) }

    fun shareAudio(context: Context, filePath: String?) = filePath?.let { shareMp3File(context, it) }

    fun startChooser(context: Context, chooser: Intent) = ActivityStarter.start(context, chooser)
}
