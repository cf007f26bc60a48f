package app.resources

/**
 * Handlers registered on [ExceptionDispatcher] receive every exception routed
 * through the dispatcher.
 */
interface ExceptionHandler {
    /**
     * May receive null, because the dispatcher forwards it unchanged.
     */
    fun handle(e: Throwable?)
}
