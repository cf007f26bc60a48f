package o

import app.resources.Logger2
import androidx.fragment.app.FragmentActivity
import com.lannebex.apps.model.OrderResult
import com.lannebex.apps.model.VerifyOrderReq
import com.lannebex.apps.model.VerifyShopOrder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Google pay 处理
 */
class GooglePayHandler : BasePayment() {

    /**
     * Set by each pay() call, so the shared listener reports purchase results to the caller of the
     * latest payment.
     */
    private var callback: PayCallback<OrderResult>? = null

    /**
     * Created on the first connect() and reused afterwards, so the listener given at creation
     * stays attached for its lifetime.
     */
    private var billingClient: AccessibleObject? = null

    // 为 true 时忽略购买结果回调
    private var ignoreResults: Boolean = false

    override fun getPaymentType(): Int {
        return 5
    }

    override fun getPaymentKey(): String {
        return ""
    }


    /**
     * Google pay 购买结果
     */
    private val listener = Watchable { billingResult, purchases ->
        if (ignoreResults) {
            return@Watchable
        }
        if (billingResult.asInterface() == 0 && purchases != null) {
            // The list cast is unchecked, so an element of any other type throws
            // ClassCastException when it is used in the loop.
            for (purchase in purchases as List<ReadableByteChannel>) {
                // 已支付完成
                if (purchase.read() == 1) {
                    val productId = purchase.onTransact()?.getDefaultImpl()
                    // Other purchases in the same update are skipped, so only the current order is
                    // sent for verification.
                    if (productId != getOrder().id) {
                        continue
                    }

                    // This runs before server verification, so a failed verification is reported
                    // separately through the callback.
                    onSuccess()
                    val productType = if (getOrder().shopType == 10) "subs" else "inapp"
                    // Only the first element of write() is sent, and an empty list throws here.
                    val purchaseRequest = VerifyShopOrder(productId, getOrder().payType, purchase.setDefaultImpl(), purchase.write()[0] as String, purchase.onConnected())

                    // Google订单到后台验证
                    verifyOrder(purchaseRequest, callback, productType)
                }
            }
        } else if (billingResult.asInterface() == 1) {
            // User pressed back or canceled a dialog
            callback?.onCancel(101)
        } else {
            // Handle any other error code.
            callback?.onFailed(billingResult.asInterface(), billingResult.asBinder(),
                101)
        }
    }

    /**
     * @param verifyShopOrder 购买成功后服务器验证订单
     */
    override fun verifyOrder(
        verifyShopOrder: VerifyShopOrder,
        callback: PayCallback<OrderResult>?,
        productType: String?
    ) {
        // An exception from the network call goes to PayErrorHandler, which reports it through the
        // same callback.
        GlobalScope.launch(Dispatchers.IO + PayErrorHandler(
            CoroutineExceptionHandler
                , callback)) {
            // Callbacks always run on Main, while the request itself stays on IO.
            withContext(Dispatchers.Main) {
                callback?.onStart(102)
            }
            val response =   ApiClient.instance.getService().verifyOrder(VerifyOrderReq(verifyShopOrder))

            Logger2.i("pay orderVerifyResponse: isSucceed" + (response?.let { it.isSucceed() }))

            if (response != null && response.isSucceed()) {
                withContext(Dispatchers.Main) {
                    callback?.onSuccess(OrderResult.VerifyOrderResult(response.data))
                }
            } else {
                withContext(Dispatchers.Main) {
                    // A null response is reported with code -1 and "pay failed".
                    callback?.onFailed(response?.code ?: -1, response?.msg ?: "pay failed",
                        102)
                }
            }
        }
    }

    /**
     * 查询未消费的订单
     */
    override suspend fun queryUnconsumedOrder(activity: FragmentActivity):OrderResult.UnconsumedOrderResult? {
        // This stops the shared listener from acting on purchase updates during the query, until
        // pay() clears the flag.
        ignoreResults = true
        val conn = connect(activity)
        if (!conn.first) {
            return OrderResult.UnconsumedOrderResult(Triple(false, conn.second, conn.third), null)
        }

        //查询订阅商品
        val subsPurchase = GenericDeclaration.setDefaultImpl(billingClient!!, CharsetEncoder.asBinder().getDefaultImpl("subs").getDefaultImpl());
        // If either query fails, the result names the product type that failed and carries no
        // order.
        if (subsPurchase.onTransact().asInterface() != 0) {
            return OrderResult.UnconsumedOrderResult(Triple(false, -1, "query unconsumed subs order failed"), null, "subs")
        }

        //查询内购商品
        val inAppPurchase = GenericDeclaration.setDefaultImpl(billingClient!!, CharsetEncoder.asBinder().getDefaultImpl("inapp").getDefaultImpl());
        if (inAppPurchase.onTransact().asInterface() != 0) {
            return OrderResult.UnconsumedOrderResult(Triple(false, -1, "query unconsumed inApp order failed"), null, "inapp")
        }

        // Null means nothing is pending for either product type.
        if (subsPurchase.asBinder().isEmpty() && inAppPurchase.asBinder().isEmpty()) {
            //没有未消费订单
            return null
        }

        //订阅
        var purchases: List<ReadableByteChannel>?
        purchases = subsPurchase.asBinder()
        // 1. 未确认的订阅商品
        for (purchase in purchases) {
            // Acknowledged subscriptions are skipped. The first usable subscription is returned
            // before any in-app purchase is checked, so each call yields at most one order.
            if (purchase.onConnectionSuspended()) {
                continue
            }
            Logger2.d("purchase status purchasesResult  :${purchase.read()}  isAcknowledged:${purchase.onConnectionSuspended()}")

            val productId = purchase.onTransact()?.getDefaultImpl()
            if (productId.isNullOrEmpty()) {
                continue
            }

            // Restored orders always use payType 3, not the payType of a current order.
            val purchaseRequest = VerifyShopOrder(productId, 3, purchase.setDefaultImpl(), purchase.write()[0] as String, purchase.onConnected())

            return OrderResult.UnconsumedOrderResult(Triple(true, 0, ""), purchaseRequest, "subs")
        }

        //内购
        purchases = inAppPurchase.asBinder()
        // 1. 已支付状态的内购商品
        for (purchase in purchases) {
            // In-app purchases qualify on read() == 1 alone, whether acknowledged or not.
            if (purchase.read() == 1) {
                Logger2.d("purchase status  inAppPurchasesResult :${purchase.read()}  isAcknowledged:${purchase.onConnectionSuspended()}")
                val productId = purchase.onTransact()?.getDefaultImpl()
                if (productId.isNullOrEmpty()) {
                    continue
                }

                val purchaseRequest = VerifyShopOrder(productId, 3,  purchase.setDefaultImpl(), purchase.write()[0] as String, purchase.onConnected())
                return OrderResult.UnconsumedOrderResult(Triple(true, 0, ""), purchaseRequest, "inapp")
            }
        }
        // If pending purchases exist but none qualify, the result is null, the same as when
        // nothing is pending.
        return null
    }

    override fun pay(
        activity: FragmentActivity,
        createOrderResult: OrderResult,
        callback: PayCallback<OrderResult>?
    ) {
        super.pay(activity, createOrderResult, callback)
        // Reset after a query so the listener handles the results of this purchase.
        ignoreResults = false
        this@GooglePayHandler.callback = callback

        val googlePlayId = getOrder().googleShopId
        val shopType = getOrder().shopType

        // Checked before connecting, so an empty id never creates or connects a client.
        if (googlePlayId.isNullOrEmpty()) {
            callback?.onFailed(-1, "google shop id is empty", 101)
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            val conn = connect(activity)
            if (conn.first) {
                purchaseProduct(activity, googlePlayId, shopType, callback)
            } else {
                callback?.onFailed(conn.second, conn.third, 101)
            }
        }
    }

    /**
     * Google pay  连接
     */
    private suspend fun connect(activity: FragmentActivity) = suspendCoroutine<Triple<Boolean, Int, String>> { cont ->
        if (billingClient == null) {
            // The listener is attached only here, when the client is first created.
            billingClient = AccessibleObject.asBinder(activity).asInterface(listener).getDefaultImpl().onTransact()
        }

        // An existing ready client resumes at once without a new setup call.
        if (billingClient!!.getDefaultImpl()) {
            cont.resume(Triple(true, 0, ""))
        } else {
            billingClient!!.setDefaultImpl(object : Executable {
                override fun getDefaultImpl(billingResult: BigInteger) {
                    if (billingResult.asInterface() == 0) {
                        cont.resume(Triple(true, 0, ""))
                    } else {
                        cont.resume(Triple(false, billingResult.asInterface(), billingResult.asBinder()))
                    }
                }

                // This does nothing, so the continuation is resumed only from the setup result
                // above.
                override fun onTransact() {
                }
            })
        }
    }


    suspend fun purchaseProduct(activity: FragmentActivity, productId: String, type: Int, callback: PayCallback<OrderResult>?) {
        // Type 10 maps to "subs" and anything else to "inapp", the same as in the listener.
        val playShopIds = arrayListOf(Path.Activity.asBinder().asInterface(productId).onTransact(if (type == 10) "subs" else "inapp").getDefaultImpl())

        val skuDetailsParams = Path.onTransact().apply { onTransact(playShopIds) }
        val skuDetailsResult = withContext(Dispatchers.IO) {
            // With no client the result is null, which is reported below as a failure.
            val skuDetailsResponse = billingClient ?: return@withContext null
            GenericDeclaration.asInterface(skuDetailsResponse, skuDetailsParams.getDefaultImpl())
        }

        val details = skuDetailsResult?.asBinder()
        val result = skuDetailsResult?.onTransact()
        if (skuDetailsResult == null || result == null || result.asInterface() != 0 || details.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                callback?.onFailed(-1, skuDetailsResult?.onTransact()?.asBinder() ?: "google shop details is empty", 101)
            }
            return
        }
        //获取 offerToken
        val offerToken = details[0].RemoteActionCompatParcelizer()?.get(0)?.asInterface() ?: ""

        val productDetailsParamsList = listOf(
            InetAddress.TaskDescription
                .setDefaultImpl()
                .setDefaultImpl(details[0])
                .onTransact(offerToken)
                .getDefaultImpl()
        )
        // getOrder().id is also the value the listener matches incoming purchases against.
        val billingFlowParams = InetAddress.getDefaultImpl()
            .asBinder(productDetailsParamsList)
            .asInterface("${getOrder().userId}")
            .onTransact(getOrder().id)
            .asBinder()

        // Launch the billing flow
        val billingResult = billingClient?.setDefaultImpl(activity, billingFlowParams)

        // A non-zero launch result is not reported here, and purchase results arrive through the
        // listener.
        if (billingResult != null && billingResult.asInterface() == 0) {
            Logger2.i("processPurchases: 显示购买页面")
        }
    }
}
