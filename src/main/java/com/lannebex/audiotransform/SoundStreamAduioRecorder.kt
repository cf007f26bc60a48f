/*
 * Plays an asset file through AudioTrack after passing its bytes through SoundTouch. The bytes are
 * treated as 16-bit mono PCM at 24000 Hz, and the work runs on a GlobalScope IO coroutine.
 * startPlay, stopPlay and isCanPlay share the current track and the playback job. A call to
 * startPlay while audio is playing, or while the job is still active, stops or cancels it and
 * returns instead of starting again.
 */
package com.lannebex.audiotransform

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.util.Log
import com.lannebex.soundtouch.SoundTouch
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SoundStreamAduioRecorder(
    private val context: Context,
    private val soundTouch: SoundTouch
) {
    companion object {
        private val TAG = SoundStreamAduioRecorder::class.java.simpleName

        /**
         * Reads the stream to its end in 1024-byte chunks. An empty stream gives an empty array,
         * and an IOException part way through gives null.
         */
        fun convertInputStreamToByteArray(inputStream: InputStream): ByteArray? {
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            try {
                while (inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            return outputStream.toByteArray()
        }
    }

    //播放部分
    private var mAudioTrack: AudioTrack? = null
    private var minPlayBufferSize: Int = 0
    /**
     * The coroutine currently loading and playing a file. startPlay cancels it if it is still
     * active.
     */
    private var launch: Job? = null

    fun startPlay(fileName: String?) {
        // Acts as a toggle: the playing track is stopped and released, and no new playback starts
        // on this call.
        if (mAudioTrack != null && mAudioTrack!!.playState == AudioTrack.PLAYSTATE_PLAYING) {
            mAudioTrack!!.stop()//停止播放
            mAudioTrack!!.release()//释放资源
            Log.e(TAG, " is playing")
            return
        }

        if (launch != null && launch!!.isActive) {
            Log.e(TAG, " isActive")
            launch?.cancel()
            return
        }

        minPlayBufferSize = AudioTrack.getMinBufferSize(
            24000,
            AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT
        )
        mAudioTrack = AudioTrack(
            AudioManager.STREAM_MUSIC, 24000,
            AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
            minPlayBufferSize * 2, AudioTrack.MODE_STREAM
        )
        // The coroutine is launched only when the minimum buffer size is nonzero. Otherwise a
        // track is created but nothing is played.
        if (minPlayBufferSize != 0) {
            launch = GlobalScope.launch(Dispatchers.IO) {
                try {
                    // fileName must be non-null. It names a file inside the app's assets.
                    val inputStream = context.assets.open(fileName!!)
                    val data = convertInputStreamToByteArray(inputStream)
                    soundTouch.putBytes(data)

                    // The processed samples are read back into the input buffer
                    soundTouch.getBytes(data)

                    //轨迹开始播放
                    mAudioTrack!!.play()
                    //向播放AudioTrack提供数据以进行播放
                    mAudioTrack!!.write(data!!, 0, data.size)
                    // Once the whole array has been written, the track is stopped and released
                    // unless it is already stopped.
                    if (mAudioTrack!!.playState != AudioTrack.PLAYSTATE_STOPPED) {
                        mAudioTrack!!.stop()
                        mAudioTrack!!.release()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Must be called after startPlay has created a track, because mAudioTrack is dereferenced with
     * !! before the try block.
     */
    fun stopPlay() {
        Log.e(TAG, " playState: ${mAudioTrack!!.playState}")
        try {
            if (mAudioTrack!!.playState != AudioTrack.PLAYSTATE_STOPPED) {
                mAudioTrack!!.stop()
                mAudioTrack!!.release()
            }
            launch?.cancel()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when there is no track or the track is not currently playing.
     */
    fun isCanPlay(): Boolean {
        return !(mAudioTrack != null && mAudioTrack!!.playState == AudioTrack.PLAYSTATE_PLAYING)
    }
}
