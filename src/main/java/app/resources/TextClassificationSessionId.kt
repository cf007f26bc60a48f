@file:JvmName("TextClassificationSessionId")

package app.resources

// Header name and token scheme for the token-to-code request.
internal const val AUTHORIZATION_HEADER = "Authorization"
/**
 * Joined with a space and the access token to form the Authorization value.
 */
internal const val BEARER_PREFIX = "Bearer"
