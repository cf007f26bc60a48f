/*
 * One order-history entry whose fields all have defaults (id 0, the rest null), so it can be built
 * with no arguments.
 */
package com.lannebex.apps.model

data class OrderHistoryResponse(
    val id: Int=0,
    val name: String?=null,
    val externShopId: String?=null,
    val showDurationTime: String?=null,
    val showPrice: String?=null,
    val createTimeText: String?=null,
    val updateTimeText: String?=null
)
