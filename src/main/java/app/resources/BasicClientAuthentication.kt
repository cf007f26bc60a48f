/*
 * Supplies header maps for client authentication through one shared instance. getDefaultImpl sends
 * a Basic Authorization value built from the Base64 of the client id, plus client_id and an
 * entry-point header, while setDefaultImpl sends only client_id.
 */
package app.resources

import com.paypal.platform.authsdk.partnerauth.lls.domain.ClientAuthentication
import java.util.Collections

class BasicClientAuthentication private constructor() :
    ClientAuthentication {

    companion object {
        const val NONE: String = "none"

        val instance: BasicClientAuthentication = BasicClientAuthentication()

    }

    override fun getDefaultImpl(clientId: String): Map<String, String> {
        // NO_WRAP keeps the encoded text on one line, so the header value carries no newline.
        val encodedData = android.util.Base64.encodeToString(clientId.toByteArray(), android.util.Base64.NO_WRAP)

        return hashMapOf<String, String>()
            .apply {
                put("Authorization", "Basic $encodedData")
                put("client_id", clientId)
                put(
                    "PAYPAL-ENTRY-POINT",
                    "http://uri.paypal.com/API_UNKNOWN/Server/oauth2/PlatformApiServ/POST_token?flow_type=nativexo"
                )

            }
    }

    override fun setDefaultImpl(clientId: String): Map<String, String> =
        Collections.singletonMap("client_id", clientId)
}
