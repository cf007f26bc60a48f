/*
 * Coroutine exception handler for config loads: on an uncaught failure it clears
 * ConfigRepository.isLoading and logs the exception, so later loadConfig calls are not skipped.
 */
package app.resources

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ConfigExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ConfigRepository.isLoading = false
        Logger.error(exception)
    }
}
