/*
 * Coroutine exception handler used by verifyOrder: an uncaught exception is reported to the given
 * callback as onFailed with -1, its message and 102, then logged.
 */
package o

import app.resources.Logger2
import com.lannebex.apps.model.OrderResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PayErrorHandler(key: CoroutineExceptionHandler.Key, private val callback: PayCallback<OrderResult>?) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        callback?.onFailed(-1, exception.message,
            102)
        Logger2.e("pay get error ${exception.message}")
    }

}
