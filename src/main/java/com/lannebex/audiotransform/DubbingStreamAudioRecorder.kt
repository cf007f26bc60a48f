/*
 * Plays an asset file through the AudioTrack that BaseSoundStreamAudioRecorder sets up. startPlay
 * runs the base setup, then on an IO coroutine starts playback, reads the whole asset through
 * transfer and writes it in a single call before stopping and releasing the track. transfer here
 * returns the asset bytes as read and does not use voiceConfig.
 */
package com.lannebex.audiotransform

import android.content.Context
import android.media.AudioTrack
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DubbingStreamAudioRecorder(private val context: Context) : BaseSoundStreamAudioRecorder(context) {

    override fun startPlay(voiceConfig: VoiceConfig, fileName: String?) {
        super.startPlay(voiceConfig, fileName)
        // A zero minimum buffer size left by the base setup means nothing is played.
        if (minPlayBufferSize == 0) {
            return
        }
        launch = GlobalScope.launch(Dispatchers.IO) {
            try {
                mAudioTrack!!.play()
                val transform = transfer(voiceConfig, fileName)
                transform?.let {
                    mAudioTrack!!.write(it, 0, it.size)
                }
                if (mAudioTrack!!.playState != AudioTrack.PLAYSTATE_STOPPED) {
                    mAudioTrack!!.stop()
                    mAudioTrack!!.release()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    override fun transfer(voiceConfig: VoiceConfig, fileName: String?): ByteArray? {
        val inputStream: InputStream = context.assets.open(fileName!!)
        return convertInputStreamToByteArray(inputStream)
    }

    companion object {
        fun convertInputStreamToByteArray(inputStream: InputStream): ByteArray? {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            try {
                // The stream is read in 1024-byte blocks until read returns -1, so a 2500-byte
                // asset is copied as 1024, 1024 and 452 bytes.
                while (inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // A read failure drops the bytes read so far and returns null, and startPlay then
                // writes nothing.
                return null
            }
            return byteArrayOutputStream.toByteArray()
        }
    }


}
