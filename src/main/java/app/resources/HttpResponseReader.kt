/*
 * Turns an HttpURLConnection's reply into an HttpResponse holding the status code, headers and
 * body text. read opens the body through gzip-aware helpers and falls back to the error stream
 * when opening the normal stream throws. readStream then drains that stream into a UTF-8 string
 * before it is closed.
 */
package app.resources

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.zip.GZIPInputStream

class HttpResponseReader {

    /**
     * Reads the response of [connection].
     *
     * Falls back to the error stream when the input stream cannot be opened.
     *
     * @return the [HttpResponse] read; its content is null if no stream was available.
     */
    fun read(connection: HttpURLConnection): HttpResponse {
        val responseCode = connection.responseCode
        // Each header's values are flattened into one comma-separated string, so ["a", "b"]
        // becomes "a, b".
        val headers = connection.headerFields
            .mapNotNull { (k, v) -> k to v.joinToString(", ") }
            .associate { (k, v) -> k to v }

        val content: String? =
            kotlin.runCatching { connection.openInputStream() }
                .recover { connection.openErrorStream() }
                .getOrNull()?.let {
                    val s = readStream(it)
                    // Close failures are ignored so that a body already read is still returned.
                    try {
                        it.close()
                    } catch (e: Exception) {
                    }
                    s
                }

        return HttpResponse(responseCode, headers, content)
    }

    private fun readStream(stream: InputStream?): String? =
        stream?.let { stream ->
            val os = ByteArrayOutputStream()
            val buffer = ByteArray(BUFFER_SIZE)
            var length = BUFF_NOT_SET
            // Copies up to 1024 bytes per read until end of stream; a 2500-byte body takes reads
            // of 1024, 1024 and 452.
            while (stream.read(buffer).also { length = it } != -1) {
                os.write(buffer, 0, length)
            }
            os.toByteArray().toString(Charsets.UTF_8)
        }

    /**
     * Wraps the stream in a GZIPInputStream only when Content-Encoding is exactly "gzip"; other
     * encodings pass through unchanged.
     */
    private fun HttpURLConnection.openInputStream(): InputStream? =
        this.inputStream?.let { inputStream ->
            if (this.contentEncoding == "gzip") GZIPInputStream(inputStream) else inputStream
        }

    private fun HttpURLConnection.openErrorStream(): InputStream? =
        this.errorStream?.let { errorStream ->
            if (this.contentEncoding == "gzip") GZIPInputStream(errorStream) else errorStream
        }

    companion object {
        private const val BUFFER_SIZE = 1024
        /**
         * Only an initial value, since the loop assigns length before using it.
         */
        private const val BUFF_NOT_SET = -1
    }
}
