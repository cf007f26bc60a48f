package app.resources

/**
 * String constants used by the native auth flow.
 */
object NativeAuthConstants {
    const val HARD = "hard"
    const val SOFT = "soft"
    /**
     * These three share one prefix; HARD and SOFT have none.
     */
    const val MEMORY_TOKEN = "native_auth_authsdk_memory_token"
    const val AUTHENTICATE = "native_auth_authsdk_authenticate"
    const val LOGOUT = "native_auth_authsdk_logout"

}
