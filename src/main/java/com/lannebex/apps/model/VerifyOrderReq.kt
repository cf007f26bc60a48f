package com.lannebex.apps.model

import androidx.annotation.Keep

@Keep
data class VerifyOrderReq(val shopOrder: VerifyShopOrder)
