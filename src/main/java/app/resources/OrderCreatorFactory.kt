package app.resources

import o.GooglePayHandler

/** The payment that creates and pays PayActivity's order, by method code (PaymentMethods). */
object OrderCreatorFactory {

    fun create(methodCode: Int): BasePayment {
        return when (methodCode) {
            PaymentMethods.GOOGLE -> GooglePayHandler()
            PaymentMethods.PAYPAL_WEB -> PayPalWebPayment()
            else -> throw IllegalArgumentException("no suitable payment method")
        }
    }
}
