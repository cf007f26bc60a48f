/*
 * Trial offer details where both numeric fields default to zero, but every nullable string field
 * has no default and must be passed.
 */
package com.lannebex.apps.model

data class TrialShopInfo(
    val shopId: Int = 0, val buryPointPrice: Double = 0.0, val currencyTypeText: String?, val externShopId: String?,
    val name: String?, val describe1: String?, val describe2: String?
)
