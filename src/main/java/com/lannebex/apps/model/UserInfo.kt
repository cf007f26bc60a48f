package com.lannebex.apps.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as the backend sends it. token is the session; userType "10" and isForever
 * mark a lifetime VIP, expireDate (milliseconds) the end of a timed one.
 */
@Keep
@Parcelize
data class UserInfo(
    var id: Long? = null,
    var name: String? = null,
    var email: String? = null,
    var userIdText: String? = null,
    var isVip: Boolean? = null,
    var isForever: Boolean? = null,
    var userType: String? = null,
    var expireDate: Long = 0,
    var token: String? = null
) : Parcelable
