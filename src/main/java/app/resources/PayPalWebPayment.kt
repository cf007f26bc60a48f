package app.resources

import androidx.fragment.app.FragmentActivity
import com.lannebex.apps.model.OrderResult
import com.lannebex.apps.model.VerifyShopOrder
import com.paypal.android.checkout.PayPalWebCheckout
import o.PayCallback

/**
 * PayPal web checkout of a created order; an approved checkout is verified with the server, a
 * canceled one is reported as canceled at stage 101.
 */
class PayPalWebPayment : BasePayment() {

    override fun paymentType(): String = ""

    override fun payMethod(): Int = PaymentMethods.PAYPAL_WEB

    override fun pay(activity: FragmentActivity, createOrderResult: OrderResult, e: PayCallback<OrderResult>?) {
        super.pay(activity, createOrderResult, e)
        val order = (createOrderResult as? OrderResult.CreateOrderResult)?.orderInfo
        // The base has already reported a missing order or order id.
        if (order == null || order.externOrderId.isNullOrEmpty()) {
            return
        }
        PayPalWebCheckout.start(order.externOrderId, object : PayPalWebCheckout.Listener {
            override fun onApproved(orderId: String) {
                trackPurchase()
                verifyOrder(VerifyShopOrder(order.id, order.payType, orderId), e)
            }

            override fun onCanceled(orderId: String) {
                e?.onCancel(101)
            }
        })
    }
}
