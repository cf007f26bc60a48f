package app.resources

/**
 * A voice the engine can switch to.
 */
interface Voice {
    val name: String

    fun getVoiceId(): Int

    fun read(): String
}
