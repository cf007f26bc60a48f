/*
 * Coroutine exception handler whose only action is printing the uncaught exception's stack trace;
 * it writes nothing through Android's Log and touches no UI.
 */
package com.lannebex.apps.activitys

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LogExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		exception.printStackTrace()
	}
}
