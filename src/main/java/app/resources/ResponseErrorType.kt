package app.resources

import androidx.annotation.RestrictTo

/**
 * Response error types.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
enum class ResponseErrorType {
    /**
     * Unknown error.
     */
    UNKNOWN,

    /**
     * Data parsing error.
     */
    DATA_PARSING_ERROR,

    /**
     * Unknown host error.
     */
    UNKNOWN_HOST,

    /**
     * No response data error.
     */
    NO_RESPONSE_DATA,

    /**
     * Invalid url request error.
     */
    INVALID_URL_REQUEST,

    /**
     * Response error code error.
     */
    SERVER_RESPONSE_ERROR,

    /**
     * Checkout error.
     */
    CHECKOUT_ERROR,

    /**
     * Native checkout error.
     */
    NATIVE_CHECKOUT_ERROR
}
