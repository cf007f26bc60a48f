/*
 * Logs Firebase Analytics events, turning dots into underscores first, so "home.click" becomes
 * "home_click".
 */
package com.lannebex.apps.utils

import com.lannebex.apps.constant.EventConstant
import app.resources.AppContext
import com.google.firebase.analytics.FirebaseAnalytics

object ReportUtils {
    fun report(name: String) {
        val newName = name.replace(".", "_")
        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(newName, EventConstant.commonBundle)
    }
}
