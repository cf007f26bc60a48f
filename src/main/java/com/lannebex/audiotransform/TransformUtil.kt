/*
 * Holds the process-wide voice-changing state and routes PCM data to one of two engines,
 * SoundTouchSample or DubbingSample. init comes first: it sets up both engines with the fixed
 * 44100 Hz rate and 16-bit format, and marks the object initialized only when the dubbing engine's
 * callback fires. setVoice stores the chosen config and configures the matching engine. The
 * transform methods then pick the engine from the stored voice type.
 */
package com.lannebex.audiotransform

import android.content.Context
import android.media.AudioFormat
import model.VoiceSelection

object TransformUtil {
    const val SOUND_TOUCH_KEY = "sound_touch_key"
    const val AUDIO_FORMAT: Int = AudioFormat.ENCODING_PCM_16BIT
    const val CHANNEL: Int = AudioFormat.CHANNEL_IN_MONO
    const val SAMPLE_RATE: Int = 44100

    /**
     * Defaults to 0, so until setVoice runs, every transform call goes to DubbingSample.
     */
    var currentVoiceType = 0
    var currentVcConfig: VoiceConfig? = null
    private var initialized = false

    fun isInitialized() = initialized

    fun init(context: Context, listener: (() -> Unit)? = null) {
        SoundTouchSample.init(SOUND_TOUCH_KEY, AUDIO_FORMAT, SAMPLE_RATE, 2)

        // Assigned before DubbingSample.init runs, so the callback is in place whenever init
        // reports completion.
        DubbingSample.initListener = {
            initialized = true
            listener?.invoke()
        }
        DubbingSample.init(context, SAMPLE_RATE, 2)
    }

    fun setVoice(vcConfig: VoiceConfig) {
        // A config equal to the current one is ignored, so repeating a selection does not
        // reconfigure either engine.
        if (currentVcConfig == vcConfig) return
        currentVcConfig = vcConfig
        currentVoiceType = vcConfig.voiceType

        // voice type 2 is handled by SoundTouch, every other type by the dubbing engine
        if (2 == vcConfig.voiceType) {
            SoundTouchSample.setVoiceConfig(vcConfig.tempo, vcConfig.pitchSemi, vcConfig.rate)
        } else {
            DubbingSample.setVoice(VoiceSelection(vcConfig.voiceId,"",""))
        }
    }

    fun transform(originData: ByteArray): ByteArray {
        return if (2 == currentVoiceType) {
            SoundTouchSample.transform(SOUND_TOUCH_KEY, originData)
        } else {
            DubbingSample.transform(originData)
        }
    }

    fun transform2(originData: ByteArray,skipPosition:Int = 0): ByteArray? {
        return if (2 == currentVoiceType) {
            SoundTouchSample.transform(SOUND_TOUCH_KEY, originData)
        } else {
            // skipPosition only reaches DubbingSample; the SoundTouch path ignores it.
            DubbingSample.transform2(skipPosition, originData)
        }
    }

    fun clear() {
        SoundTouchSample.clear()
        DubbingSample.clear()
    }
}
