/*
 * Computes MD5 hex digests of strings, byte arrays and files, and of the first certificate on an
 * APK's AndroidManifest.xml entry. Every digest is formatted as 32 lowercase hex digits. A missing
 * MD5 algorithm or a file that cannot be opened yields null, while a read error partway through a
 * file is rethrown as RuntimeException. getApkSignatureMD5 chains getSignaturesFromApk and
 * loadCertificates, then hashes the certificate's encoded bytes.
 */
package com.lannebex.apps.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.util.jar.JarEntry
import java.util.jar.JarFile

import kotlin.jvm.JvmStatic

object Md5Utils {

    @JvmStatic
    fun getMD5(text: String): String? {
        // Kotlin's toByteArray encodes as UTF-8 by default, so the result does not depend on the
        // platform charset.
        val bytes = text.toByteArray()
        return getMD5(bytes)
    }

    @JvmStatic
    fun getMD5(text: ByteArray): String? {
        var hash: ByteArray
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(text)
            hash = md.digest()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        }
        // BigInteger drops leading zeros, so the hex can be shorter than 32 digits. If
        // toString(16) gives 30 digits, %32s prepends two spaces, and replace turns them into
        // "00".
        return String.format("%32s", BigInteger(1, hash).toString(16)).replace(' ', '0')
    }

    @JvmStatic
    fun getMD5(file: File): String? {

        var hash: ByteArray
        try {
            val md = MessageDigest.getInstance("MD5")
            val fis: FileInputStream
            try {
                fis = FileInputStream(file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            }
            val buf = ByteArray(8192)
            var len: Int
            try {
                // Reads at most 8192 bytes at a time, so a large file is hashed without being
                // loaded whole. The loop ends when read returns -1 at end of file.
                while (fis.read(buf).also { len = it } > 0) {
                    md.update(buf, 0, len)
                }
                hash = md.digest()
            } catch (e: IOException) {
                // Only read errors become RuntimeException. The stream is still closed by the
                // finally block, and close errors are only printed.
                throw RuntimeException("Unable to process file for MD5", e)
            } finally {
                try {
                    fis.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        }

        return String.format("%32s", BigInteger(1, hash).toString(16)).replace(' ', '0')

    }

    @Throws(IOException::class)
    fun getApkSignatureMD5(apkPath: String?): String? {
        val bytes = getSignaturesFromApk(apkPath) ?: return null
        return getMD5(bytes)
    }


    @Throws(IOException::class)
    fun getSignaturesFromApk(apkPath: String?): ByteArray? {
        // Errors while opening the jar propagate to the caller as declared by @Throws. Only
        // failures while reading the certificates are caught, and they give null.
        val file = File(apkPath)
        val jarFile = JarFile(file)
        try {
            val je: JarEntry? = jarFile.getJarEntry("AndroidManifest.xml")
            val readBuffer = ByteArray(8192)
            val certs: Array<Certificate>? = loadCertificates(jarFile, je, readBuffer)
            // Only the first certificate is hashed by the caller. An entry with no certificates
            // gives null.
            if (certs != null && certs.isNotEmpty()) {
                return certs[0].encoded
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun loadCertificates(
        jarFile: JarFile,
        je: JarEntry?,
        readBuffer: ByteArray
    ): Array<Certificate>? {
        try {
            // The entry has to be read to the end before its certificates are available
            val `is`: InputStream = jarFile.getInputStream(je)
            while (`is`.read(readBuffer, 0, readBuffer.size) != -1);
            `is`.close()
            // The certificates are read only after the loop has consumed the whole entry.
            // JarEntry.getCertificates returns null for an entry that is not signed.
            return je?.certificates
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
