/*
 * Describes a user's VIP state; unset flags default to false and expireDate to zero.
 */
package com.lannebex.apps.model

data class VipInfoRes(val userId: String?, val isVip: Boolean = false, val isForeverVip: Boolean = false, val expireDate: Long = 0)
