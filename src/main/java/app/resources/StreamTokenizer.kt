/*
 * Turns a millisecond count into rounded whole seconds, or into two zero-padded numbers.
 */
package app.resources

import kotlin.math.roundToLong

//a function for formating duration time
object StreamTokenizer {
    /**
     * 1500 ms gives 1.5, rounded to 2.
     */
    fun millisToSeconds(millis: Long) = (millis / 1000.0).roundToLong()

    fun formatDuration(millis: Long): String {
        val seconds = millis / 60
        val minutes = millis % 60
        return String.format("%02d : %02d", seconds, minutes)
    }
}
