/*
 * A base class for playback through a 48000 Hz mono 16-bit streaming AudioTrack. Subclasses
 * implement transfer, which returns a byte array for a config and a file name. startPlay works as
 * a toggle: if a track is playing, or the launch job is active, it stops that and returns;
 * otherwise it builds a new track. stopPlay cancels the job and stops the track, and the two state
 * properties read its play state.
 */
package com.lannebex.audiotransform

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.util.Log
import java.io.IOException
import kotlinx.coroutines.Job

abstract class BaseSoundStreamAudioRecorder(context: Context) {
    protected var mAudioTrack: AudioTrack? = null
    protected var minPlayBufferSize: Int = 0
    protected var launch: Job? = null

    /**
     * 开始播放：创建 AudioTrack
     */
    open fun startPlay(vcConfig: VoiceConfig, fileName: String?) {
        if (mAudioTrack != null && mAudioTrack!!.playState == AudioTrack.PLAYSTATE_PLAYING) {
            mAudioTrack!!.stop()
            mAudioTrack!!.release()
            Log.e("BaseSoundStreamAudioRecorder", " is playing")
            return
        } else if (launch != null && launch!!.isActive) {
            Log.e("BaseSoundStreamAudioRecorder", " isActive")
            launch?.cancel()
            return
        }

        // The track buffer is twice the minimum size reported for this rate, channel and encoding.
        minPlayBufferSize =
            AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        mAudioTrack = AudioTrack(
            AudioManager.STREAM_MUSIC,
            48000,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            minPlayBufferSize * 2,
            AudioTrack.MODE_STREAM
        )
    }

    @Throws(IOException::class)
    abstract fun transfer(vcConfig: VoiceConfig, voiceFileName: String?): ByteArray?

    open val isCanPlay: Boolean
        get() = mAudioTrack == null || mAudioTrack!!.playState != AudioTrack.PLAYSTATE_PLAYING

    // 判断是否在播放
    open val isPlaying: Boolean
        get() = mAudioTrack != null && mAudioTrack!!.playState == AudioTrack.PLAYSTATE_PLAYING

    /**
     * 停止播放音频
     */
    open fun stopPlay() {
        // Requires a track made by startPlay; with none, this first line throws.
        Log.e("BaseSoundStreamAudioRecorder", " playState: " + mAudioTrack!!.playState)
        try {
            if (launch != null && launch!!.isActive) {
                launch?.cancel()
            }
            // Only a track that is not already stopped is stopped and released. An
            // IllegalStateException from either call is printed, not thrown.
            if (mAudioTrack!!.playState != AudioTrack.PLAYSTATE_STOPPED) {
                mAudioTrack!!.stop()
                mAudioTrack!!.release()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
