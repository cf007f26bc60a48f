/*
 * Plays a bundled asset through an AudioTrack after running its bytes through SoundTouch.
 * startPlay lets the base class prepare the track. Then, on an IO coroutine, it starts playback,
 * gets the processed bytes from transfer, writes them in a single call, and stops and releases the
 * track. transfer reads the whole asset into memory with convertInputStreamToByteArray and hands
 * that buffer to SoundTouch. Any exception in the coroutine is printed, not rethrown.
 */
package com.lannebex.audiotransform

import android.content.Context
import android.media.AudioTrack
import com.lannebex.soundtouch.SoundTouch
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SoundTouchStreamAudioRecorder(
    private val context: Context,
    private val soundTouch: SoundTouch,
) : BaseSoundStreamAudioRecorder(context) {

    override fun startPlay(
        voiceConfig: VoiceConfig,
        fileName: String?,
    ) {
        super.startPlay(voiceConfig, fileName)
        // When minPlayBufferSize is zero after the base setup, no playback coroutine is started.
        if (minPlayBufferSize == 0) return

        launch = GlobalScope.launch(Dispatchers.IO) {
            try {
                mAudioTrack!!.play()

                val bytes: ByteArray? = transfer(voiceConfig,fileName)
                bytes?.let {
                    mAudioTrack!!.write(
                        it,
                        0,
                        it.size
                    )
                }

                // Stop and release are skipped when the track already reports PLAYSTATE_STOPPED.
                if (mAudioTrack!!.playState != AudioTrack.PLAYSTATE_STOPPED) {
                    mAudioTrack!!.stop()
                    mAudioTrack!!.release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    public override fun transfer(voiceConfig: VoiceConfig,fileName: String?): ByteArray? {

        val bytes: ByteArray? = convertInputStreamToByteArray(context.assets.open(fileName!!))

        // SoundTouch processes the data and writes the result back into the same buffer
        soundTouch.putBytes(bytes)
        soundTouch.getBytes(bytes)
        return bytes
    }
    companion object {
        fun convertInputStreamToByteArray(inputStream: InputStream): ByteArray? {
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            try {
                // Reads up to 1024 bytes per pass until read returns -1 at the end of the stream;
                // a 2500-byte asset takes three passes of 1024, 1024 and 452 bytes.
                while (inputStream.read(buffer, 0, 1024).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // A read failure drops the bytes gathered so far, so the caller gets null rather
                // than a truncated buffer.
                return null
            }
            return outputStream.toByteArray()
        }
    }
}
