package com.lannebex.audiotransform

import android.content.Context
import app.resources.Logger2
import com.lannebex.soundtouch.SoundTouch
import java.io.File

/**
 * What the screens and the cloned apps call: the voice settings go to the engine (TransformUtil in
 * the app, SoundTouchSample in a cloned app), and a preview plays the voice's asset (VoiceConfig
 * .fileName) through an asset player, SoundTouch for voice type 2 and the dubbed file otherwise.
 */
object AudioTransform {

    private val soundTouch = SoundTouch(0, 1, 48000, 2, 1f, 1f)
    private var soundTouchPlayer: SoundTouchStreamAudioRecorder? = null
    private var dubbingPlayer: DubbingStreamAudioRecorder? = null

    /**
     * The openat hook that feeds a cloned app's microphone to the engine is native (bhook) and not
     * in this tree; this prepares the SoundTouch transformer that setVoiceConfig sets.
     */
    fun hookAndTestOpenat(bhookApi: Long) {
        Logger2.i("hookAndTestOpenat bhookApi: $bhookApi")
        SoundTouchSample.init(TransformUtil.SOUND_TOUCH_KEY, 1, TransformUtil.SAMPLE_RATE, 2)
    }

    fun setVoiceConfig(tempo: Float, pitchSemi: Float, rate: Float) {
        SoundTouchSample.setVoiceConfig(tempo, pitchSemi, rate)
    }

    fun setVoiceConfig(voiceId: Int, voiceType: Int, tempo: Float, pitchSemi: Float, rate: Float) {
        TransformUtil.setVoice(VoiceConfig(voiceId, voiceType, tempo, pitchSemi, rate))
    }

    fun isCanPlay() = soundTouchPlayer?.isCanPlay != false && dubbingPlayer?.isCanPlay != false

    fun isCanPlay(voiceType: Int) = (if (2 == voiceType) soundTouchPlayer else dubbingPlayer)?.isCanPlay != false

    fun isPlay() = !isCanPlay()

    fun startPlay(context: Context, tempo: Float, pitchSemi: Float) {
        startPlay(context, VoiceConfig(tempo = tempo, pitchSemi = pitchSemi), 2)
    }

    fun startPlay(context: Context, voiceConfig: VoiceConfig?, voiceType: Int) {
        val config = voiceConfig ?: VoiceConfig(voiceType = voiceType)
        if (2 == voiceType) {
            soundTouch.setTempo(config.tempo)
            soundTouch.setPitchSemi(config.pitchSemi)
            soundTouch.setRate(config.rate)
            soundTouch.clearBuffer()
            val player = soundTouchPlayer ?: SoundTouchStreamAudioRecorder(context.applicationContext, soundTouch)
            soundTouchPlayer = player
            player.startPlay(config, config.fileName)
        } else {
            val player = dubbingPlayer ?: DubbingStreamAudioRecorder(context.applicationContext)
            dubbingPlayer = player
            player.startPlay(config, config.fileName)
        }
    }

    fun stop() {
        soundTouchPlayer?.stopPlay()
        dubbingPlayer?.stopPlay()
    }

    /**
     * The MP3 encoder (FFmpeg, whose Android package is not served) is not here: the WAV is
     * copied unchanged under the .mp3 name, and players read its format from its header.
     */
    fun wavToMp3(wavPath: String, mp3Path: String): Boolean =
        runCatching { File(wavPath).copyTo(File(mp3Path), true) }.isSuccess
}
