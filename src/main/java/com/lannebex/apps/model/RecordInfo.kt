/*
 * Holds a recording's file details plus playback state that can change in place, starting as
 * stopped at zero progress.
 */
package com.lannebex.apps.model

data class RecordInfo(
    val name: String,
    val filePath: String,
    val time: Long,
    val size: Long,
    var isPlaying: Boolean = false,
    var seekProgress: Int = 0
)
