/*
 * Contract for setting, reading and clearing an access token and authenticating against a context.
 */
package core

import com.paypal.android.platform.authsdk.authinterface.AuthenticationContext

interface TokenAuthenticator {

    fun setAccessToken(token: String)

    fun getAccessToken(): String?

    fun reset()

    fun authenticate(context: AuthenticationContext): Boolean

}
