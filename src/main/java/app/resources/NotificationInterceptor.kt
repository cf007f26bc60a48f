/*
 * Examines a notification posted by another package and edits it in place, as a
 * NotificationFilter. It finds the package through PackageHelper and loads that app's resources to
 * check the title. For any notification that does not match, it writes the app's label into the
 * extras Bundle of the same Notification object. The Boolean result goes back to the
 * NotificationFilter caller.
 */
package app.resources

import android.app.Notification
import android.content.pm.ApplicationInfo
import android.text.TextUtils

class NotificationInterceptor : NotificationFilter() {
    // Returns true for a notification titled like the package's Play services update title;
    // otherwise prefixes its sub and summary texts with the app's label.
    @Throws(Exception::class)
    override fun intercept(packageName: String, notification: Notification): Boolean {
        val context = AppContext2.getContext()
        val packageHelper = PackageHelper.instance()
        // When the package is unknown, this is null. The !! below then throws inside the try, and
        // the let further down skips labeling, so the method returns false and leaves the
        // notification unchanged.
        val applicationInfo: ApplicationInfo? = packageHelper.getApplicationInfo(packageName, 0)
        try {
            val pm = context.packageManager
            val resources = pm.getResourcesForApplication(applicationInfo!!)
            // getIdentifier returns 0 when the package has no string with this name, and in that
            // case the title comparison is skipped.
            val stringId = resources.getIdentifier(
                "common_google_play_services_update_title",
                "string",
                packageName
            )
            if (stringId != 0) {
                val title = resources.getString(stringId)
                // Bundle.getString returns null when the title is stored as a CharSequence that is
                // not a String, so such a title never matches.
                val notificationTitle = notification.extras?.getString(Notification.EXTRA_TITLE)
                Logger2.log("onInterceptNotify .....title:$title  notificationTitle:$notificationTitle")
                if (notificationTitle != null) {
                    if (title == notificationTitle) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // A failure here, such as missing resources or a null applicationInfo, is only logged,
            // and control goes on to labeling.
            Logger2.error(e)
        }
        applicationInfo?.let {
            val label = it.loadLabel(context.packageManager)
            label?.let {
                val newSubText = StringBuilder(label)
                val subText = notification.extras.getString(Notification.EXTRA_SUB_TEXT)
                // Only a non-empty text is rewritten. With the label "Maps" and the sub text
                // "Traffic", the result is "Maps  •  Traffic". A null or empty text leaves the
                // extras as they were, even though the builder still holds the label for the log
                // line.
                if (!TextUtils.isEmpty(subText)) {
                    newSubText.append("  \u2022  ")
                    newSubText.append(subText)
                    notification.extras.putString(Notification.EXTRA_SUB_TEXT, newSubText.toString())
                }
                val newSummaryText = StringBuilder(label)
                val summaryText = notification.extras.getString(Notification.EXTRA_SUMMARY_TEXT)
                if (!TextUtils.isEmpty(summaryText)) {
                    newSummaryText.append("  \u2022  ")
                    newSummaryText.append(summaryText)
                    notification.extras.putString(Notification.EXTRA_SUMMARY_TEXT, newSummaryText.toString())
                }
                Logger2.log("newSummaryText: $newSummaryText  newSubText:$newSubText  extras :${ReportKeys.bundleToString(notification.extras)}")
            }
        }
        // False is returned both after labeling and when labeling was skipped.
        return false
    }
}
