/*
 * Holds one shop listing entry as a plain data class, where every property has a default value, so
 * an instance can be built from any subset of fields, and isSelected is the only property that can
 * be changed after construction.
 */
package com.lannebex.apps.model

/**
 * Because isSelected is a constructor property of a data class, it takes part in equals, hashCode
 * and copy, so toggling it on one item makes that item unequal to an otherwise identical one.
 */
data class ShopListResponse(
    val versionCode: Int? = null,
    val language: String? = null,
    val createBy: Any? = null,
    val createTime: Long = 0L,
    val createTimeText: String? = null,
    val createDateText: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val remark: String? = null,
    val status: Int = 0,
    val type: Int = 0,
    val isLimitNewUser: Int = 0,
    val id: Int = 0,
    val googleShopId: String? = null,
    val name: String? = null,
    val introduce: String? = null,
    val price: Int = 0,
    val sort: Int = 0,
    val isDefault: Int = 0,
    val durationTime: Long = 0L,
    val currencyType: Int = 0,
    val displayTime: Long = 0L,
    val timeUnit: Int = 0,
    val externShopId: String? = null,
    val coverUrl: String? = null,
    val originPrice: String? = null,
    val showSubscriptionPrice: String? = null,
    val showTryOutTime: String? = null,
    val showTryOutPrice: String? = null,
    val payButtonText: String? = null,
    val trailButtonText: String? = null,
    val showDurationTime: String? = null,
    val badgeText: String? = null,
    val showPrice: String? = null,
    val showOriginPrice: String? = null,
    var isSelected: Boolean = false,
    val isBadge: Int = 0,
    val buryPointPrice: Double = 0.0,
    val buryPointAmount: String? = null,
    val currencyTypeText: String? = null
)
