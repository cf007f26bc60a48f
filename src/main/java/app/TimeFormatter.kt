package app

import java.util.Locale

/** Durations as the recording screens show them: whole seconds as mm:ss. */
object TimeFormatter {

    fun format(seconds: Long): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    /** Milliseconds to whole seconds, rounded to the nearest (a CountDownTimer tick comes a few ms early). */
    fun toSeconds(millis: Long): Long = (millis + 500) / 1000

    fun toDuration(millis: Long): Long = toSeconds(millis)
}
