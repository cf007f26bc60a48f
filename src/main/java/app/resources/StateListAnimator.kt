@file:JvmName("StateListAnimator")

package app.resources

val coroutineSuffix: String = "_COROUTINE"

fun createFrame(e: Throwable, frame: String): StackTraceElement =
    buildFrame(e, frame)

/**
 * Builds an artificial stack frame named after [frame], placed at the location of the
 * first stack frame of [e].
 */
private fun buildFrame(e: Throwable, frame: String): StackTraceElement {
    val firstFrame = e.stackTrace[0]
    // The class becomes "_COROUTINE.<frame>" with method "_". The stackTrace[0] read throws if e
    // has no frames.
    return StackTraceElement(coroutineSuffix + "." + frame, "_", firstFrame.fileName, firstFrame.lineNumber)
}
