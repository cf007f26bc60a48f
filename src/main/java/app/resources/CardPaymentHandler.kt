/*
 * Card payment handler, built by the factory for method code STRIPE (4).
 */
package app.resources

import androidx.fragment.app.FragmentActivity
import com.lannebex.apps.model.OrderResult

class CardPaymentHandler : PaymentHandler() {

    override val methodName: String
        get() = PaymentMethods.CARD

    override val code: Int
        get() = PaymentMethods.STRIPE

    override fun handlePayment(
        activity: FragmentActivity,
        createOrderResult: OrderResult,
        callback: PaymentCallback<OrderResult>?
    ) {
        super.handlePayment(activity, createOrderResult, callback)
        // Runs after the base handling and reports ERROR_PAYMENT (101); a null callback gets
        // nothing.
        callback?.onError(PaymentMethods.ERROR_PAYMENT)
    }

}
