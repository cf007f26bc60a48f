/*
 * Supplies shared PayPalSDKError values for unknown and malformed results through a singleton
 * instance.
 */
package app.resources

import com.paypal.android.corepayments.PayPalSDKError

class ResultErrors private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ResultErrors = ResultErrors()
        /**
         * Built once when the companion loads, so every call returns this same object, with code 0
         * from the UNKNOWN ordinal.
         */
        private val UNKNOWN_ERROR: PayPalSDKError = PayPalSDKError(
            ResultErrorCode.UNKNOWN.ordinal,
            "An unknown error occurred. Contact developer.paypal.com/support."
        )
        /**
         * Code is 1, the ordinal of MALFORMED_RESULT.
         */
        private val MALFORMED_RESULT_ERROR: PayPalSDKError = PayPalSDKError(
            ResultErrorCode.MALFORMED_RESULT.ordinal,
            "Result did not contain the expected data. Payer ID or Order ID is null."
        )
    }

    fun unknownError(): PayPalSDKError {
        return UNKNOWN_ERROR
    }

    fun malformedResultError(): PayPalSDKError {
        return MALFORMED_RESULT_ERROR
    }
}
