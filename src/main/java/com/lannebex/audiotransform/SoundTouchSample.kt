/*
 * Keeps a registry of SoundTouch instances, keyed by string, that share one audio format and one
 * set of tempo, pitch and rate values. init clears the buffers of all registered instances,
 * records the format and registers a new instance under an unseen key with the next track number.
 * setVoiceConfig stores the values and pushes them to every registered instance. transform looks
 * up the instance for a key, or builds an unregistered one, and runs the bytes through it.
 */
package com.lannebex.audiotransform

import app.resources.Logger2
import com.lannebex.soundtouch.SoundTouch

object SoundTouchSample {

    private val TAG = "AudioTransform"

    private var tempo = 1f

    private var pitchSemi = 1f

    private var rate = 1f

    private var channels = 2

    private var sampleRate = 44100

    private var bytesPerSample = 2

    private val soundTouchLinkedHashMap = linkedMapOf<String, SoundTouch>()

    /**
     * Next track number for a new key. Unregistered fallback instances use 0, and finish resets
     * this counter without removing any entries.
     */
    private var track = 1

    fun init(
        soundTouchKey: String,
        channels: Int,
        sampleRate: Int,
        bytesPerSample: Int
    ) {
        Logger2.i("channels : $channels sampleRate: $sampleRate")
        clear()
        this.channels = channels
        this.sampleRate = sampleRate
        this.bytesPerSample = bytesPerSample
        if (!soundTouchLinkedHashMap.containsKey(soundTouchKey)) {
            Logger2.i("init SoundTouch start time :" + System.currentTimeMillis())
            val soundTouch = SoundTouch(track, this.channels, this.sampleRate, this.bytesPerSample, tempo, pitchSemi)
            Logger2.i("init SoundTouch  end time :" + System.currentTimeMillis())
            soundTouchLinkedHashMap[soundTouchKey] = soundTouch
            Logger2.i("put soundTouchKey:$soundTouchKey")
            track++
        }
    }

    fun getSoundTouch(soundTouchKey: String? = null): SoundTouch {
        var containsKey = true
        if(soundTouchKey!=null){
            containsKey = soundTouchLinkedHashMap.containsKey(soundTouchKey)
        }
        val soundTouch = if(soundTouchKey==null){
            null
        }else{
            soundTouchLinkedHashMap[soundTouchKey]
        }
        // A null, empty or unknown key gets a new track-0 instance built from the current format,
        // tempo and pitch. It is not stored, so each such call builds another one.
        return if (soundTouchKey == null || soundTouchKey.isEmpty() || !containsKey||soundTouch==null) {
            SoundTouch(
                0,
                this.channels,
                this.sampleRate,
                this.bytesPerSample,
                tempo,
                pitchSemi
            )
        } else {
            soundTouch
        }
    }

    fun setVoiceConfig(
        tempo: Float = 1f,
        pitchSemi: Float = 1f,
        rate: Float = 1f
    ) {
        Logger2.i("setVoice tempo: $tempo  pitchSemi: $pitchSemi rate: $rate soundTouchLinkedHashMap size:${soundTouchLinkedHashMap.size}")
        this.tempo = tempo
        this.pitchSemi = pitchSemi
        this.rate = rate
        soundTouchLinkedHashMap.forEach { entry ->
            Logger2.i("change voice")
            entry.value.setTempo(tempo)
            entry.value.setPitchSemi(pitchSemi)
            entry.value.setRate(rate)
        }
    }

    fun clear() {
        Logger2.i("soundtouch clear buffer")
        soundTouchLinkedHashMap.forEach { entry ->
            entry.value.clearBuffer()
        }
    }

    fun finish() {
        Logger2.i("soundtouch finish")
        soundTouchLinkedHashMap.forEach { entry ->
            entry.value.finish()
        }
        track = 1
    }

    fun transform(soundTouchKey: String?, inputBytes: ByteArray): ByteArray {
        val soundTouch = getSoundTouch(soundTouchKey)
        soundTouch.putBytes(inputBytes)
        //转换数据
        val outputBytes = soundTouch.getBytes(inputBytes)
        Logger2.i("soundTouchKey  :$soundTouchKey  transform: size = ${inputBytes.size} tempo: ${soundTouch.tempo}  pitchSemi: ${soundTouch.pitchSemi}  num : $outputBytes  track :${soundTouch.trackId}")
        // Zero output from getBytes yields a zero-filled buffer the size of the input. Otherwise
        // the input array itself is returned, the same one that was passed to getBytes.
        return if (outputBytes == 0) {
            ByteArray(inputBytes.size)
        } else {
            inputBytes
        }
    }
}
