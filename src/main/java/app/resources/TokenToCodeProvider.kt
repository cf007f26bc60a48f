/*
 * Declares one suspending request that takes a ResourceIndex and a ThirdPartyIdentityConnect
 * listener and may return null instead of a ResultStatus.
 */
package app.resources

import com.paypal.android.platform.authsdk.authcommon.model.ResultStatus
import com.paypal.android.platform.authsdk.authinterface.ThirdPartyIdentityConnect
import com.paypal.android.platform.thirdpartytokentocode.domain.TokenToCodeData

interface TokenToCodeProvider {
    suspend fun requestToken(
        sessionFactory: app.resources.ResourceIndex,
        resultHandler: ThirdPartyIdentityConnect.Listener
    ): ResultStatus<TokenToCodeData>?
}
