/*
 * Keeps a refresh token, a risk visitor id, an auth URL and a logged-out flag as named entries in
 * one preference store, each with its own getter and setter. The string getters pass null as the
 * default value.
 */
package core;

class AuthTokenStore extends PreferenceStore {
    AuthTokenStore(android.content.Context context) {
        super(context, "com.paypal.android.authcore.refreshToken");
    }

    public java.lang.String getRefreshToken() {
        return getString("refreshToken", null);
    }

    public void setRefreshToken(java.lang.String str) {
        putString("refreshToken", str);
    }

    public java.lang.String getRiskVisitorId() {
        return getString("riskVisitorId", null);
    }

    public void setRiskVisitorId(java.lang.String str) {
        putString("riskVisitorId", str);
    }

    public java.lang.String getAuthUrl() {
        return getString("authUrl", null);
    }

    public void setAuthUrl(java.lang.String str) {
        putString("authUrl", str);
    }

    public java.lang.Boolean getLoggedOut() {
        return getBoolean("isLoggedOut");
    }

    public void setLoggedOut(java.lang.Boolean bool) {
        // Unboxing means a null argument throws NullPointerException before anything is stored.
        putBoolean("isLoggedOut", bool.booleanValue());
    }

    // Clears the store while keeping the logged-out flag.
    public void clearKeepingLoggedOut() {
        // The flag is read before clear() because clear() would erase it along with everything
        // else.
        java.lang.Boolean bool = getLoggedOut();
        clear();
        setLoggedOut(bool);
    }
}
