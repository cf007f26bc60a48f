package app.resources

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.AppCall

/**
 * Handles the outcome of an app call and forwards cancellation and errors to the optional callback.
 *
 */
abstract class AppCallHandler(private val callback: ResultCallback<*>?) {
    /**
     * Subclasses must implement success handling themselves.
     */
    abstract fun handleSuccess(appCall: AppCall, results: Bundle?)

    /**
     * With a null callback, cancellations and errors are silently dropped.
     */
    open fun cancel(appCall: AppCall) {
        callback?.onCancel()
    }

    open fun fail(appCall: AppCall, error: FacebookException) {
        callback?.onError(error)
    }
}
