/*
 * Create-order response: a required order plus VIP info that may be null.
 */
package com.lannebex.apps.model

data class CreateOrderRes(
    val vipInfo: VipInfoRes?,
    val order: OrderInfo
)
