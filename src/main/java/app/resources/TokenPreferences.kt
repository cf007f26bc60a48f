/*
 * Keeps a refresh token, risk visitor id and auth URL as encrypted entries in one named
 * preferences store, each under a fixed key, through the base class helpers.
 */
package app.resources

import android.content.Context
import com.paypal.android.platform.authsdk.authcommon.model.BasePreferences

internal class TokenPreferences(val context: Context): BasePreferences(context, "com.paypal.android.authcore.refreshToken") {
    fun setRefreshToken(refreshToken: String) {
        encryptAndAddToPreference("refreshToken", refreshToken)
    }

    fun setRiskVisitorId(riskVisitorID: String) {
        encryptAndAddToPreference("riskVisitorId", riskVisitorID)
    }

    fun getRefreshToken(): String? {
        // Passes null as the fallback, so callers must handle a missing token.
        return decryptString("refreshToken", null)
    }

    fun getRiskVisitorId(): String? {
        return decryptString("riskVisitorId", null)
    }

    fun clearAll() {
        // Delegates to the base class clear rather than removing the three keys one by one.
        clear()
    }

    fun setAuthUrl(tokenUrl: String) {
        encryptAndAddToPreference("authUrl", tokenUrl)
    }

    fun getAuthUrl(): String? {
        return decryptString("authUrl", null)
    }
}
