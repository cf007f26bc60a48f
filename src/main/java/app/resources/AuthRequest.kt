/*
 * Wraps an authentication context and its listener in a sealed request type. The only subtype,
 * Application, never passes a requestId, so each request gets a fresh random UUID string.
 */
package app.resources

import com.paypal.android.platform.authsdk.authinterface.Authentication
import com.paypal.android.platform.authsdk.authinterface.AuthenticationContext
import java.util.UUID

sealed class AuthRequest(
    val context: AuthenticationContext,
    val listener: Authentication.Listener,
    val requestId: String = UUID.randomUUID().toString()
) {
    class Application(authenticationContext: AuthenticationContext, listener: Authentication.Listener) : AuthRequest(authenticationContext, listener)
}
