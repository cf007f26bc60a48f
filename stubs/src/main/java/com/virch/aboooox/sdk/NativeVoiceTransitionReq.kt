package com.virch.aboooox.sdk

import com.lannebex.soundtouch.SoundTouch

/**
 * Stand-in for the native voice conversion SDK (proprietary, not in this tree). Its voice models
 * cannot run here: createEngine ignores the model lists and sets up a converter for mono 16-bit
 * PCM that raises the pitch by VOICE_SEMITONES (the same for every voice, as the callers tell it no
 * voice) and converts inputSampleRate to outputSampleRate. transfer gives null while no engine
 * exists. Callers use both the companion (VoiceChangeEngine, RtlSpacingHelper) and `instance`
 * (DubbingSample); both reach the same engine.
 */
class NativeVoiceTransitionReq private constructor() {
    private var engine: SoundTouch? = null
    private var outputPerInput = 1f

    @Synchronized
    fun create(inputSampleRate: Int, outputSampleRate: Int): Int {
        engine = SoundTouch(0, 1, inputSampleRate, 2, 1f, VOICE_SEMITONES).apply {
            setRate(inputSampleRate.toFloat() / outputSampleRate)
        }
        outputPerInput = outputSampleRate.toFloat() / inputSampleRate
        return SUCCESS
    }

    @Synchronized
    fun transfer(data: ByteArray): ByteArray? {
        val touch = engine ?: return null
        touch.putBytes(data)
        val out = ByteArray((data.size * outputPerInput).toInt() + 64)
        return out.copyOf(touch.getBytes(out))
    }

    @Synchronized
    fun reset() {
        engine?.clearBuffer()
    }

    @Synchronized
    fun release() {
        engine = null
    }

    companion object {
        /** The code createEngine returns on success. */
        const val SUCCESS = 10000
        const val VOICE_SEMITONES = 5f

        val instance = NativeVoiceTransitionReq()

        fun createEngine(smallModels: String?, bigModels: String?, inputSampleRate: Int, outputSampleRate: Int): Int =
            instance.create(inputSampleRate, outputSampleRate)

        fun transfer(data: ByteArray): ByteArray? = instance.transfer(data)

        fun reset() = instance.reset()

        fun release() = instance.release()
    }
}
