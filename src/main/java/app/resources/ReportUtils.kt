/*
 * Logs a named analytics event to Firebase after turning any dots in the name into underscores.
 */
package app.resources

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object ReportUtils {

    fun logReport(name: String) {
        // Example: "home.click" is logged as "home_click".
        val replace = name.replace(".", "_")
        LogUtils.d("ReportUtils value:$replace")
        Firebase.analytics.logEvent(replace, EventParams.defaultParams())
    }
}
