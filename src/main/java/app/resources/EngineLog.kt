package app.resources

/**
 * The voice engine's log, through the app's logger.
 */
object EngineLog {
    fun info(msg: String) = Logger2.i(msg)

    fun warn(msg: String) = Logger2.w(msg)
}
