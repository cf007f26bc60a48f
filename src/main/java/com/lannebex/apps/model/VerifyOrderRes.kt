/*
 * Holds the user info returned when an order is verified; the user may be null.
 */
package com.lannebex.apps.model

import androidx.annotation.Keep

@Keep
data  class VerifyOrderRes(var user: UserInfo?)
