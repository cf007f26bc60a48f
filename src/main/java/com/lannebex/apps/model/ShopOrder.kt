package com.lannebex.apps.model

/**
 * Order data where pay type and shop ID are required, while both string fields are optional and
 * default to null.
 */
data class ShopOrder(val payType: Int, val shopId: Int, val googleShopId: String? = null, val paymentMethodType: String? = null)
