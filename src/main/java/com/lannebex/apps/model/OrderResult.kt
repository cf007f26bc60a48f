/*
 * Sealed result type with three variants; every payload defaults to null except setupResult.
 */
package com.lannebex.apps.model

sealed class OrderResult {
    data class CreateOrderResult(val orderInfo: OrderInfo? = null) : OrderResult()
    data class VerifyOrderResult(val orderRes: VerifyOrderRes? = null) : OrderResult()
    /**
     * Only productType is mutable, so it can be assigned after construction.
     */
    data class UnconsumedOrderResult(val setupResult: Triple<Boolean, Int, String>, val verifyShopOrder: VerifyShopOrder? = null, var productType: String? = null) : OrderResult()
}
