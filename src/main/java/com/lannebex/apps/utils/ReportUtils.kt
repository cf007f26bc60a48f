package com.lannebex.apps.utils

import com.lannebex.apps.constant.EventConstant
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object ReportUtils {
    fun report(name: String) {
        // Firebase event names allow only letters, digits and underscores, so dots become
        // underscores.
        val newName = name.replace(".", "_")
        Firebase.analytics.logEvent(newName, EventConstant.commonBundle)
    }
}
