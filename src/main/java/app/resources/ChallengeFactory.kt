/*
 * Extension helpers wrap a context and listener into an AuthRequest, then choose its Challenge. A
 * LoggedIn context yields SplitLogin and every other state yields PartnerAuthLLS, both carrying
 * the request id and optional flow id.
 */
package app.resources

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authinterface.Authentication
import com.paypal.android.platform.authsdk.authinterface.AuthenticationContext
import com.paypal.android.platform.authsdk.authinterface.AuthenticationState

fun AuthenticationContext.createAuthRequest(authenticationListener: Authentication.Listener): AuthRequest{
    return AuthRequest.Application(this, authenticationListener)
}

fun AuthRequest.createChallenge(flowId: String? = null): Challenge{
    // Only the exact LoggedIn state picks SplitLogin.
    val challenge = if (context.authState == AuthenticationState.LoggedIn){
        Challenge.SplitLogin(requestId, flowId)
    } else {
        Challenge.PartnerAuthLLS(requestId, flowId)
    }
    return challenge
}
