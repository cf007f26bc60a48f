/*
 * Carries an order id and pay type for verification, with optional external order, shop, token and
 * produce-type fields that default to null.
 */
package com.lannebex.apps.model

import androidx.annotation.Keep

@Keep
data class VerifyShopOrder(val id: String, val payType: Int,
                           val externOrderId: String? = null,
                           val externShopId: String? = null,
                           val externToken: String? = null,
                           val produceType: String? = null)
