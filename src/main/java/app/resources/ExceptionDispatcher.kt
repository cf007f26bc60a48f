package app.resources

/**
 * An exception dispatcher routes thrown exceptions through a list of registered handlers.
 */
object ExceptionDispatcher {

    private val handlers = mutableListOf<ExceptionHandler>()

    fun addHandler(handler: ExceptionHandler) {
        handlers.add(handler)
    }

    fun removeHandler(handler: ExceptionHandler) {
        handlers.remove(handler)
    }

    @JvmOverloads
    fun dispatch(e: Throwable?, printStackTrace: Boolean = false) {
        if (printStackTrace && e != null) {
            e.printStackTrace()
        }

        // Handlers run in registration order and also receive null; a handler added twice runs
        // twice.
        for (handler in handlers) {
            handler.handle(e)
        }
    }

    /**
     * Print the stack trace of [e], then route it through every registered handler.
     */
    fun report(e: Throwable?) {
        dispatch(e, printStackTrace = true)
    }
}
