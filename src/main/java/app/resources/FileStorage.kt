package app.resources

import java.io.File

/**
 * The voice recorder's folders under the app's external files folder (the internal one when there
 * is no external storage): "temp" for takes and their renders, "records" for saved recordings.
 * The FileProvider com.lannebex.apps.fileprovider (xml/file_paths) serves both.
 */
class FileStorage private constructor() {

    private fun root(): File {
        val context = AppContext.getContext()
        return context.getExternalFilesDir(null) ?: context.filesDir
    }

    private fun dir(name: String): File = File(root(), name).apply { mkdirs() }

    fun getFile(dirName: String, fileName: String): File? = File(dir(dirName), fileName)

    fun getOutputFile(fileName: String): File? = File(dir(OUTPUT_DIR), fileName)

    fun clearDir(dirName: String) {
        dir(dirName).listFiles()?.forEach { it.deleteRecursively() }
    }

    companion object {
        const val OUTPUT_DIR = "records"

        @JvmStatic
        val instance = FileStorage()
    }
}
