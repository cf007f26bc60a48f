/*
 * Keeps a process-wide list of exception handlers and fans each reported throwable out to them.
 * Reporting can first print the stack trace, and then every registered handler is called in
 * registration order.
 */
package com.britenia.ability.base

object ExceptionHandlerRepository {
    @JvmField
    val handlerList = mutableListOf<IExceptionHandler>()

    fun registerExceptionHandler(exceptionHandler: IExceptionHandler) {
        handlerList.add(exceptionHandler)
    }

    fun unregisterExceptionHandler(exceptionHandler: IExceptionHandler) {
        // Only the first matching entry is removed, so a handler registered twice stays registered
        // once.
        handlerList.remove(exceptionHandler)
    }

    fun reportAndPrintException(throwable: Throwable?) {
        reportException(throwable, true)
    }

    @JvmOverloads
    fun reportException(throwable: Throwable?, print: Boolean = false) {
        if (print) {
            throwable?.printStackTrace()
        }
        // A handler added twice runs twice, and a null throwable is passed on unchanged.
        for (it in handlerList) {
            it.handleException(throwable)
        }
    }
}
