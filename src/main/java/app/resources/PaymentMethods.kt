/*
 * Holds payment method codes, request and result codes, and a lookup from a method code to a name
 * string.
 */
package app.resources

object PaymentMethods {
    const val CLIENT_ID = "YOUR_CLIENT_ID"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"

    const val CARD = "card"

    /**
     * Method codes; the factory builds handlers for 2, 3 and 4 only.
     */
    const val PAYPAL_NATIVE = 2
    const val PAYPAL_WEB = 3
    const val STRIPE = 4
    const val GOOGLE = 5

    const val REQUEST_PAYMENT = 100
    const val RESULT_SUCCESS = 200
    const val ERROR_PAYMENT = 101
    const val ERROR_CONNECTION_FAILED = 102
    const val ERROR_CONNECTION_SUSPENDED = 103
    const val RESULT_CANCELLED = 201


    const val RESULT_FAILED = 202

    fun methodName(paymentMethod: Int): String {
        // Unmatched codes, such as 1, map to "unknown" instead of throwing.
        return when(paymentMethod){
            PAYPAL_NATIVE -> "paypal_native"
            PAYPAL_WEB -> "paypal_web"
            STRIPE -> "strip"
            GOOGLE -> "google"
            else -> "unknown"
        }
    }
}
