package com.lannebex.apps.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The signed-in user as the backend sends it (login, register, user detail, verify pay). */
@Keep
@Parcelize
data class UserInfo(
    val id: Int = 0,
    val name: String? = null,
    val email: String? = null,
    val userIdText: String? = null,
    val isVip: Boolean = false,
    val isForever: Boolean = false,
    val userType: String? = null,
    val expireDate: Long = 0,
    val token: String? = null
) : Parcelable
