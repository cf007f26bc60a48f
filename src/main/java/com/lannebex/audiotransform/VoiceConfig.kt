/*
 * Immutable voice settings with defaults for id, type, tempo, pitch, rate.
 */
package com.lannebex.audiotransform

data class VoiceConfig(
    val voiceId: Int = 0,
    val voiceType: Int = 2,
    val tempo: Float = 1.0f,
    val pitchSemi: Float = 1.0f,
    val rate: Float = 1.0f,
    val fileName: String? = null
)
