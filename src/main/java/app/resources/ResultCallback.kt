/*
 * Reports an outcome as cancel, FacebookException error, or typed result.
 */
package app.resources

import com.facebook.FacebookException

interface ResultCallback<RESULT> {

    fun onCancel()

    fun onError(failure: FacebookException)

    fun onSuccess(callbackData: RESULT)

}
