package com.lannebex.apps.model

import androidx.annotation.Keep

/** The latest release: isForce 1 makes the update mandatory; md5 names and checks the download. */
@Keep
data class UpdateAppResponse(
    var versionCode: Int = 0,
    var versionName: String? = null,
    var isForce: Int = 0,
    var remark: String? = null,
    var md5: String? = null,
    var downloadUrl: String? = null
)
