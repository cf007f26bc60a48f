/*
 * Builds a new payment handler on each call from a PaymentMethods code.
 */
package app.resources

object PaymentHandlerFactory {

    fun create(methodCode: Int): PaymentHandler {
        // Codes other than 2, 3 and 4, including GOOGLE (5), throw IllegalArgumentException.
        return when(methodCode){
            PaymentMethods.PAYPAL_NATIVE -> PayPalNativePaymentHandler()
            PaymentMethods.PAYPAL_WEB -> PayPalWebPaymentHandler()
            PaymentMethods.STRIPE -> CardPaymentHandler()
            else -> throw IllegalArgumentException("no suitable payment method")
        }
    }

}
