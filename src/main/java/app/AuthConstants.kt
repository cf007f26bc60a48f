/*
 * Holds compile-time string constants for a native authentication flow: action names, bundle keys,
 * status and logout labels, and live and sandbox endpoint settings. Each constant ending in
 * _ACTION is built by prepending NATIVE_AUTH_PREFIX, so changing that prefix renames all five
 * actions at once.
 */
package app

object AuthConstants {
    const val NATIVE_AUTH_PREFIX = "native_auth_"
    const val APP_GUID_KEY = "app_guid"
    /**
     * Because these are const vals, the concatenation is folded at compile time and callers read
     * the full prefixed string.
     */
    const val AUTHENTICATION_ACTION =
        NATIVE_AUTH_PREFIX + "partner_authentication"
    const val AUTHENTICATE_WEB_LOGIN_ACTION =
        NATIVE_AUTH_PREFIX + "partner_authenticate_web_login"
    const val AUTHENTICATION_LOGOUT_HARD_ACTION =
        NATIVE_AUTH_PREFIX + "partner_authentication_logout_hard"
    const val CANCEL_AUTHENTICATION_REQUEST_ACTION =
        NATIVE_AUTH_PREFIX + "partner_authenticate_cancelAuthenticationRequest"
    /**
     * This plain-text label is separate from the prefixed action above, so one cannot stand in for
     * the other.
     */
    const val CANCEL_AUTHENTICATION_REQUEST_TEXT =
        "cancel authentication request"
    const val WIPE_ACCESS_TOKEN_ACTION =
        NATIVE_AUTH_PREFIX + "partner_authentication_wipe_access_token"
    const val WEB_LOGIN_TRIGGERED = "WebLoginTriggered"
    const val HARD_LOGOUT = "hard logout"
    const val SOFT_LOGOUT = "soft logout"
    /**
     * The live set pairs a base URL with a key only, while the sandbox set also carries a client
     * id.
     */
    const val LIVE_API_BASE_URL = "https://api.paypal.com"
    const val LIVE_CLIENT_KEY = "YOUR_LIVE_CLIENT_KEY"
    const val SANDBOX_BASE_URL = "https://www.sandbox.paypal.com"
    const val SANDBOX_CLIENT_ID = "YOUR_SANDBOX_CLIENT_ID"
    const val SANDBOX_CLIENT_KEY = "YOUR_SANDBOX_CLIENT_KEY"
    const val APP_ID_KEY = "app_id"
    const val INITIATED = "initiated"
}
