/*
 * Installed under the CoroutineExceptionHandler key in AppUpdater's launch context, so uncaught
 * failures there go to this empty handler.
 */
package app.resources

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Swallows exceptions thrown by the download coroutine. */
class DownloadExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
