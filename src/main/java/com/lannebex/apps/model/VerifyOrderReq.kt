package com.lannebex.apps.model

import androidx.annotation.Keep

/** The body of abox/shopOrder/verifyPay: the order to check. */
@Keep
data class VerifyOrderReq(val shopOrder: VerifyShopOrder)
