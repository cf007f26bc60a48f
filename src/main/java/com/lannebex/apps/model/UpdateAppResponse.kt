package com.lannebex.apps.model

import androidx.annotation.Keep

/** The latest release: isForce 1 makes the update mandatory. */
@Keep
data class UpdateAppResponse(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val isForce: Int = 0,
    val remark: String? = null,
    val md5: String? = null,
    val downloadUrl: String? = null
)
