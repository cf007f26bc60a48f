/*
 * Runs a payment flow against the server. createOrder first asks the queryUnconsumedOrder hook for
 * a pending order. If that hook reports a pending order, the order goes to verifyOrder instead of
 * a new one being created. Otherwise the server creates an order, which goes either to
 * prepareOrder or straight to onSuccess. pay checks the created order, stores externOrderId and
 * orderInfo, and logs an analytics event; trackPurchase reads those stored fields. Each callback
 * carries a stage code: 100 for creation, 101 for pay checks, 102 for verification and 103 for the
 * pending-order setup.
 */
package app.resources

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lannebex.apps.model.CreateOrderReq
import com.lannebex.apps.model.OrderInfo
import com.lannebex.apps.model.OrderResult
import com.lannebex.apps.model.VerifyOrderReq
import com.lannebex.apps.model.VerifyShopOrder
import o.PayCallback
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BasePayment {
    abstract fun paymentType() : String
    abstract fun payMethod() : Int

    /**
     * Both fields are set only in pay, so getOrder and trackPurchase throw
     * UninitializedPropertyAccessException if called before a successful pay.
     */
    lateinit var externOrderId: String
    lateinit var orderInfo: OrderInfo
    fun getOrder() = orderInfo

    /**
     * When true, createOrder passes the new order to prepareOrder and does not call onSuccess
     * itself.
     */
    open fun shouldReuseOrder() = false

    open fun prepareOrder(activity: Activity, order: OrderInfo, e: PayCallback<OrderResult>?) {

    }

    /**
     * Returning null skips the pending-order check, and a new order is always created.
     */
    open suspend fun queryUnconsumedOrder(activity: FragmentActivity): OrderResult.UnconsumedOrderResult? {
        return null
    }

    fun createOrder(activity: FragmentActivity, createOrderReq: CreateOrderReq, e: PayCallback<OrderResult>?) {
        // Catches any exception thrown in the coroutine below and reports it as a stage 100
        // failure. It runs on the thread that threw, not necessarily Main.
        val handler = CoroutineExceptionHandler { _, ex ->
            Logger2.error(ex.message)
            e?.onFailed(-1, ex.message, 100)
        }
        GlobalScope.launch(Dispatchers.IO + handler) {
            withContext(Dispatchers.Main) {
                e?.onStart(100)
            }

            val queryUnconsumedOrderData = queryUnconsumedOrder(activity)
            if (queryUnconsumedOrderData != null)
            {
                // setupResult is a triple: a success flag, then a code and a message. A failed
                // setup ends the flow with stage 103, using -1 or a default message when those are
                // null.
                if (!queryUnconsumedOrderData.setupResult.first) {
                    e?.let {
                        val code = queryUnconsumedOrderData.setupResult?.second ?: -1
                        val msg = queryUnconsumedOrderData.setupResult?.third ?: "query unconsumed order failed"
                        it.onFailed(code, msg, 103)
                    }
                    return@launch
                }

                // A pending order is verified instead of creating a new one. verifyOrder launches
                // its own coroutine, so this one can return at once.
                if (queryUnconsumedOrderData.verifyShopOrder != null) {
                    Logger2.info("has unconsumed order")
                    verifyOrder(queryUnconsumedOrderData.verifyShopOrder, e)
                    return@launch
                }
            }

            val orderResponse =
                ApiClient.apiService().createOrder(createOrderReq)

            // Success needs a non-null response with isSucceed true and non-null data. Otherwise
            // the server code and message are reported, defaulting to -1 and a fixed message.
            if (orderResponse != null && orderResponse.isSucceed && orderResponse.data != null) {
                if (shouldReuseOrder()) {
                    // prepareOrder is called here on the IO dispatcher, not Main.
                    prepareOrder(activity, orderResponse.data!!.order, e)
                    return@launch
                }
                else {
                    withContext(Dispatchers.Main) {
                        e?.onSuccess(
                            OrderResult.CreateOrderResult(orderResponse.data!!.order)
                        )
                    }
                }
            } else {
                Logger2.error("create order failed")
                withContext(Dispatchers.Main) {
                    e?.onFailed(
                        orderResponse?.code ?: -1,
                        orderResponse?.msg ?: "create order failed",
                        100
                    )
                }
            }
        }
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    open fun pay(
        activity: FragmentActivity,
        createOrderResult: OrderResult,
        e: PayCallback<OrderResult>?
    ) {
        if (createOrderResult is OrderResult.CreateOrderResult && createOrderResult.orderInfo != null) {
            val externOrderId = createOrderResult.orderInfo.externOrderId

            // Only payMethod 5 may continue with a null or empty id, which is then stored as "".
            // For example, payMethod 3 with a null id fails with code -1 and stage 101.
            if(payMethod() != 5 && externOrderId.isNullOrEmpty()) {
                e?.onFailed(-1, "order id is empty", 101)
                return
            }

            this.externOrderId = externOrderId ?: ""
            this.orderInfo = createOrderResult.orderInfo

            // The base version only checks, stores and logs analytics; it never calls onSuccess.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            val beginCheckoutBundle = Bundle().apply {
                putString("currency", orderInfo.currencyTypeText)
                // The value field is left out of the event when buryPointAmount is null.
                if (orderInfo.buryPointAmount != null) {
                    putDouble("value", orderInfo.buryPointAmount!!)
                }
                putString("payment_type", PaymentMethods.methodName(payMethod()))

                // items is a one-element array whose only entry holds the shop id as index.
                val sub = Bundle().apply {
                    putLong("index", orderInfo.shopId.toLong())
                }
                putParcelableArray("items", arrayOf(sub))
            }
            firebaseAnalytics.logEvent("add_payment_info", beginCheckoutBundle)
        } else {
            e?.onFailed(-1, "order info is error", 101)
        }
    }
    /**
     * Uses the application context because no activity is passed in. Requires pay to have set
     * orderInfo first.
     */
    fun trackPurchase() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.getContext())
        val purchaseBundle = Bundle().apply {
            putString("transaction_id",  orderInfo.externOrderId)
            putString("currency",  orderInfo.currencyTypeText)
            if (orderInfo.buryPointAmount != null) {
                putDouble("value", orderInfo.buryPointAmount!!)
            }

            val sub = Bundle().apply {
                putLong("index", orderInfo.shopId.toLong())
            }
            putParcelableArray("items", arrayOf(sub))
        }

        firebaseAnalytics.logEvent("purchase", purchaseBundle)
    }

    open fun verifyOrder(verifyShopOrder: VerifyShopOrder, e:PayCallback<OrderResult>?, splitId: String? = null) {
        val handler = CoroutineExceptionHandler { _, ex ->
            e?.onFailed(-1, ex.message, 102)
            Logger2.error("pay get error ${ex.message}")
        }

        GlobalScope.launch(Dispatchers.IO + handler) {
            withContext(Dispatchers.Main) {
                e?.onStart(102)
            }

            val verifyOrderReq = VerifyOrderReq(verifyShopOrder)
            val orderVerifyResponse =
                ApiClient.apiService().verifyPay(verifyOrderReq)

            Logger2.info("pay orderVerifyResponse: isSucceed:${orderVerifyResponse?.isSucceed}")

            // Only isSucceed is checked here, so the response data is passed on even if it is
            // null.
            if (orderVerifyResponse != null && orderVerifyResponse.isSucceed) {
                withContext(Dispatchers.Main) {
                    e?.onSuccess(OrderResult.VerifyOrderResult(orderVerifyResponse.data))
                }
            } else {
                withContext(Dispatchers.Main) {
                    e?.onFailed(
                        orderVerifyResponse?.code ?: -1,
                        orderVerifyResponse?.msg ?: "pay failed",
                        102
                    )
                }
            }
        }
    }
}
