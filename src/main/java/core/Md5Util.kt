/*
 * Computes lowercase 32-digit hex MD5 digests of strings, byte arrays and files, and of the first
 * signing certificate on the AndroidManifest.xml entry of a jar-format archive. The digest methods
 * return null when MD5 is unavailable, and the file variant also returns null when the file cannot
 * be opened.
 */
package core

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.util.jar.JarEntry
import java.util.jar.JarFile

@Suppress("unused")
object Md5Util {

    @JvmStatic
    fun md5(text: String): String? = md5(text.toByteArray())


    @JvmStatic
    fun md5(text: ByteArray): String? {
        val md: MessageDigest
        try {
            md = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        }

        md.update(text)
        // Signum 1 reads the digest as a positive number, so toString(16) never adds a minus sign.
        // It does drop leading zero digits: a digest starting 0x0a gives 31 digits, and the
        // padding to 32 plus space-to-zero replacement restores them.
        val bi = BigInteger(1, md.digest())
        val string = bi.toString(16)
        return "%32s".format(string).replace(' ', '0')
    }

    @JvmStatic
    fun md5(file: File): String? {
        val md: MessageDigest
        try {
            md = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        }
        val fis: FileInputStream
        try {
            fis = FileInputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }

        val buffer = ByteArray(8192)
        var length: Int
        try {
            length = fis.read(buffer)
            // read returns -1 at end of stream, which ends the loop.
            while (length > 0) {
                md.update(buffer, 0, length)
                length = fis.read(buffer)
            }
            val digest = md.digest()
            val bi = BigInteger(1, digest)
            val string = bi.toString(16)
            return "%32s".format(string).replace(' ', '0')
        } catch (e: IOException) {
            // Read failures are rethrown unchecked rather than returned as null.
            throw RuntimeException("Unable to process file for MD5", e)
        } finally {
            try {
                fis.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    fun md5OfCertificate(fileName: String): String? = certificateEncoding(fileName = fileName)?.let { md5(text = it) }

    @Throws(IOException::class)
    fun certificateEncoding(fileName: String): ByteArray? {
        val jarFile = File(fileName)
        val file = JarFile(jarFile)
        var certificates: Array<Certificate>?
        var results: ByteArray? = null

        try {
            // Only the manifest entry is inspected, and its signer certificates are taken for the
            // archive.
            certificates = loadCertificates(file, file.getJarEntry("AndroidManifest.xml"), ByteArray(8192))
            if (certificates != null)
                for (c in certificates) {
                    // Only the first certificate's encoded form is kept, and any later ones are
                    // skipped.
                    results = c.encoded
                    break
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return results
    }

    private fun loadCertificates(jarFile: JarFile, je: JarEntry?, readBuffer: ByteArray): Array<Certificate>? {
        try {
            val `is` = jarFile.getInputStream(je)
            // The entry must be read to its end before JarEntry.certificates is filled in, because
            // the jar checks signatures while the stream is consumed. The bytes themselves are
            // discarded.
            while (`is`.read(readBuffer, 0, readBuffer.size) != -1) {
            }
            `is`.close()
            // This is null when the entry carries no signature.
            return je?.certificates
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
}
