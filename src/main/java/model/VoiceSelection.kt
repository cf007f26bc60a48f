package model

import app.resources.Voice

/**
 * The voice chosen by id, as handed to the voice engine.
 */
data class VoiceSelection(private val voiceId: Int, override val name: String, private val data: String) : Voice {
    override fun getVoiceId() = voiceId

    override fun read() = data
}
