/*
 * Wraps the non-null ShopOrder sent when creating an order.
 */
package com.lannebex.apps.model

data class CreateOrderReq(
    val shopOrder: ShopOrder
)
