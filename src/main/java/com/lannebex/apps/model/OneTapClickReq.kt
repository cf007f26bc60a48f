/*
 * Groups nullable externId and email with a required loginWay; nickName defaults to null.
 */
package com.lannebex.apps.model

data class OneTapClickReq(
    val externId: String?,
    val email: String?,
    val loginWay: Int,
    val nickName: String? = null
)
