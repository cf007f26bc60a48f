/*
 * Pairs a fresh nonce with a Base64 signature of it, made with the key under the alias
 * asymmetricKeyAlias, and returns both in a SignatureHolder. A null result at any step, or any
 * exception, ends in a SignatureHolder built with no arguments, so callers get a holder instead of
 * an exception.
 */
package app.resources

import com.paypal.android.platform.authsdk.authcommon.partnerauth.security.SecureKeyFactory
import com.paypal.android.platform.authsdk.authcommon.partnerauth.security.SecureKeyWrapper
import com.paypal.android.platform.authsdk.authcommon.partnerauth.security.SecurityUtil
import com.paypal.platform.authsdk.partnerauth.lls.domain.SignatureHolder
import java.security.Signature

object NonceSigner {

    @JvmStatic
    fun createSignatureHolder(): SignatureHolder {
        try {
            // Newlines are stripped before signing, so the returned nonce is the exact string that
            // was signed.
            val nonce: String? =
                SecurityUtil.generateNonce().replace("\n", "")
            if (nonce != null) {

                val secureKeyWrapper: SecureKeyWrapper = SecureKeyFactory.createSecureKeyWrapper()
                val signature: Signature? =
                    secureKeyWrapper.generateSignature("asymmetricKeyAlias")
                if (signature != null) {
                    val digitalSignature: String? =
                        secureKeyWrapper.signDataUsingSignatureObjectAndBase64Encode(
                            signature,
                            nonce
                        )
                    if (digitalSignature != null) {
                        return SignatureHolder(
                            nonce = nonce,
                            digitalSignature = digitalSignature
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure falls through to an empty holder
        }
        return SignatureHolder()
    }
}
