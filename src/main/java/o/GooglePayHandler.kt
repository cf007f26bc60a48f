package o

import app.resources.ApiClient
import app.resources.BasePayment
import app.resources.Logger2
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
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
     * Set by pay; listener reports to whichever callback the latest pay call stored.
     */
    private var callback: PayCallback<OrderResult>? = null

    /**
     * Built once by connect with listener attached, then reused by every later connect, purchase
     * query and billing flow.
     */
    private var billingClient: BillingClient? = null

    // 为 true 时忽略购买结果回调
    private var ignoreResults: Boolean = false

    override fun payMethod(): Int {
        return 5
    }

    override fun paymentType(): String {
        return ""
    }


    /**
     * Google pay 购买结果
     */
    private val listener = PurchasesUpdatedListener { billingResult, purchases ->
        if (ignoreResults) {
            // Set by queryUnconsumedOrder, so purchase updates are dropped from then until the
            // next pay call.
            return@PurchasesUpdatedListener
        }
        // Response code 0 is BillingResponseCode.OK; an OK result with a null list falls to the
        // last branch and is reported as a failure with code 0.
        if (billingResult.responseCode == 0 && purchases != null) {
            // Only purchases in state 1 (PURCHASED) are handled; pending ones produce no callback.
            for (purchase in purchases as List<Purchase>) {
                // 已支付完成
                if (purchase.purchaseState == 1) {
                    val productId = purchase.accountIdentifiers?.obfuscatedProfileId
                    if (productId != getOrder().id) {
                        continue
                    }

                    trackPurchase()
                    // shopType 10 maps to the subs product type and any other value to inapp, the
                    // same mapping purchaseProduct uses.
                    val productType = if (getOrder().shopType == 10) "subs" else "inapp"
                    // Only the first product id of the purchase is sent, together with the order's
                    // payType and Play's order id and token.
                    val purchaseRequest = VerifyShopOrder(productId, getOrder().payType, purchase.orderId, purchase.products[0] as String, purchase.purchaseToken)

                    // Google订单到后台验证
                    verifyOrder(purchaseRequest, callback, productType)
                }
            }
        } else if (billingResult.responseCode == 1) {
            // User pressed back or canceled a dialog
            callback?.onCancel(101)
        } else {
            // Handle any other error code.
            callback?.onFailed(billingResult.responseCode, billingResult.debugMessage,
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
        // Exceptions thrown inside the request reach PayErrorHandler, which reports them through
        // onFailed instead of letting them escape.
        GlobalScope.launch(Dispatchers.IO + PayErrorHandler(
            CoroutineExceptionHandler
                , callback)) {
            // Callbacks are switched to the main thread while the request itself stays on IO.
            withContext(Dispatchers.Main) {
                callback?.onStart(102)
            }
            val response =   ApiClient.apiService().verifyPay(VerifyOrderReq(verifyShopOrder))

            Logger2.i("pay orderVerifyResponse: isSucceed" + (response?.let { it.isSucceed() }))

            // A null response or one that did not succeed fails with the server code and message,
            // falling back to -1 and "pay failed".
            if (response != null && response.isSucceed()) {
                withContext(Dispatchers.Main) {
                    callback?.onSuccess(OrderResult.VerifyOrderResult(response.data))
                }
            } else {
                withContext(Dispatchers.Main) {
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
        // Makes listener ignore purchase updates from now until the next pay call.
        ignoreResults = true
        val conn = connect(activity)
        if (!conn.first) {
            // A failed connection returns a result carrying false with Play's code and message
            // rather than null.
            return OrderResult.UnconsumedOrderResult(Triple(false, conn.second, conn.third), null)
        }

        //查询订阅商品
        val subsPurchase = suspendCoroutine { cont -> billingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build()) { r, list -> cont.resume(r to list) } }
        // Subscriptions are queried first; if that query fails, the method returns false with -1
        // and type subs without trying inapp.
        if (subsPurchase.first.responseCode != 0) {
            return OrderResult.UnconsumedOrderResult(Triple(false, -1, "query unconsumed subs order failed"), null, "subs")
        }

        //查询内购商品
        val inAppPurchase = suspendCoroutine { cont -> billingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build()) { r, list -> cont.resume(r to list) } }
        if (inAppPurchase.first.responseCode != 0) {
            return OrderResult.UnconsumedOrderResult(Triple(false, -1, "query unconsumed inApp order failed"), null, "inapp")
        }

        // null means nothing to recover; a non-null result carries either an order to verify or a
        // failure.
        if (subsPurchase.second.isEmpty() && inAppPurchase.second.isEmpty()) {
            //没有未消费订单
            return null
        }

        //订阅
        var purchases: List<Purchase>?
        purchases = subsPurchase.second
        // 1. 未确认的订阅商品
        for (purchase in purchases) {
            // Acknowledged subscriptions count as already handled, and the purchase state is not
            // checked for subs.
            if (purchase.isAcknowledged) {
                continue
            }
            Logger2.d("purchase status purchasesResult  :${purchase.purchaseState}  isAcknowledged:${purchase.isAcknowledged}")

            val productId = purchase.accountIdentifiers?.obfuscatedProfileId
            // Purchases without a profile id cannot be tied to an order and are skipped.
            if (productId.isNullOrEmpty()) {
                continue
            }

            // The first matching subscription is returned at once, so at most one order is
            // recovered per call; the pay type is fixed at 3 here.
            val purchaseRequest = VerifyShopOrder(productId, 3, purchase.orderId, purchase.products[0] as String, purchase.purchaseToken)

            return OrderResult.UnconsumedOrderResult(Triple(true, 0, ""), purchaseRequest, "subs")
        }

        //内购
        purchases = inAppPurchase.second
        // 1. 已支付状态的内购商品
        for (purchase in purchases) {
            // Unlike subs, inapp purchases are picked by state 1 (PURCHASED) whether or not they
            // are acknowledged.
            if (purchase.purchaseState == 1) {
                Logger2.d("purchase status  inAppPurchasesResult :${purchase.purchaseState}  isAcknowledged:${purchase.isAcknowledged}")
                val productId = purchase.accountIdentifiers?.obfuscatedProfileId
                if (productId.isNullOrEmpty()) {
                    continue
                }

                val purchaseRequest = VerifyShopOrder(productId, 3,  purchase.orderId, purchase.products[0] as String, purchase.purchaseToken)
                return OrderResult.UnconsumedOrderResult(Triple(true, 0, ""), purchaseRequest, "inapp")
            }
        }
        // Reached when every purchase was skipped.
        return null
    }

    override fun pay(
        activity: FragmentActivity,
        createOrderResult: OrderResult,
        callback: PayCallback<OrderResult>?
    ) {
        // The base pay runs before getOrder is read below.
        super.pay(activity, createOrderResult, callback)
        // Turns listener back on after a queryUnconsumedOrder call and stores the callback it
        // reports to.
        ignoreResults = false
        this@GooglePayHandler.callback = callback

        val googlePlayId = getOrder().googleShopId
        val shopType = getOrder().shopType

        // Checked before connecting, so a missing Play product id fails without touching billing.
        if (googlePlayId.isNullOrEmpty()) {
            callback?.onFailed(-1, "google shop id is empty", 101)
            return
        }

        // Runs on the main dispatcher; purchaseProduct moves only the product details query to IO.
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
            // Created only once, so the listener passed here is the route every purchase result
            // takes.
            billingClient = BillingClient.newBuilder(activity).setListener(listener).enablePendingPurchases().build()
        }

        // A client that is already ready resumes at once without reconnecting.
        if (billingClient!!.isReady) {
            cont.resume(Triple(true, 0, ""))
        } else {
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == 0) {
                        cont.resume(Triple(true, 0, ""))
                    } else {
                        cont.resume(Triple(false, billingResult.responseCode, billingResult.debugMessage))
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }


    suspend fun purchaseProduct(activity: FragmentActivity, productId: String, type: Int, callback: PayCallback<OrderResult>?) {
        // A single product is queried, typed subs for shopType 10 and inapp otherwise, as in
        // listener.
        val playShopIds = arrayListOf(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(if (type == 10) "subs" else "inapp").build())

        val skuDetailsParams = QueryProductDetailsParams.newBuilder().apply { setProductList(playShopIds) }
        val skuDetailsResult = withContext(Dispatchers.IO) {
            // With no client the result is null and the check below reports failure.
            val skuDetailsResponse = billingClient ?: return@withContext null
            suspendCoroutine<Pair<BillingResult, List<ProductDetails>>> { cont -> skuDetailsResponse.queryProductDetailsAsync(skuDetailsParams.build()) { r, list -> cont.resume(r to list) } }
        }

        val details = skuDetailsResult?.second
        val result = skuDetailsResult?.first
        // Any failure here is reported with code -1, with Play's debug message when a result
        // exists.
        if (skuDetailsResult == null || result == null || result.responseCode != 0 || details.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                callback?.onFailed(-1, skuDetailsResult?.first?.debugMessage ?: "google shop details is empty", 101)
            }
            return
        }
        //获取 offerToken
        val offerToken = details[0].subscriptionOfferDetails?.get(0)?.offerToken ?: ""

        // Only the first details entry is used; its first subscription offer token goes into the
        // params, or an empty string for products without subscription offers.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(details[0])
                .setOfferToken(offerToken)
                .build()
        )
        // The account id is the order's user id and the profile id is the order id; listener later
        // reads the profile id back to match the purchase.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId("${getOrder().userId}")
            .setObfuscatedProfileId(getOrder().id)
            .build()

        // Launch the billing flow
        val billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams)

        // A successful launch only means the purchase screen opened; the purchase outcome arrives
        // later through listener.
        if (billingResult != null && billingResult.responseCode == 0) {
            Logger2.i("processPurchases: 显示购买页面")
        }
    }
}
