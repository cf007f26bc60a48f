/*
 * Holds compile-time string constants for token-to-code error identifiers, messages and labels,
 * reached through the companion.
 */
package app.resources

class TokenToCodeConstants {
    companion object {
        /**
         * Most error identifiers equal their constant names, while the MESSAGE constants hold
         * readable text instead.
         */
        const val NETWORK_EXCEPTION: String = "NETWORK_EXCEPTION"
        const val TOKEN_NOT_RECEIVED: String = "TOKEN_NOT_RECEIVED"
        const val DATA_NOT_FOUND_MESSAGE: String = "Data not found"
        const val GENERIC_ERROR: String = "GENERIC_ERROR"
        const val NO_CAL_ID_WITH_401: String = "NO_CAL_ID_WITH_401"
        const val NO_DATA_FOUND: String = "NO_DATA_FOUND"
        const val CODE: String = "code"
        const val TOKEN_TO_CODE_CALL: String = "native_auth_token_to_code_call"
        const val TOKEN_NOT_RECEIVED_MESSAGE: String = "TOKEN NOT RECEIVED"
    }
}
