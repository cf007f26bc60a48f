/*
 * Pairs an AuthState with an optional public credential; @JvmOverloads also gives Java callers a
 * one-argument constructor.
 */
package app

data class AuthenticationContext @JvmOverloads constructor(
    val authState: AuthState,
    val publicCredential: String? = null
)
