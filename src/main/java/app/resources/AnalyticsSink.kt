package app.resources

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The screens report each event twice, once to each of two backends, under a dozen names. The
 * names split into two groups that never meet on one event: Analytics (also AnalyticsReporter,
 * EventTracker, FirebaseTracker, StatsLogger, Loggers, AnalyticsTracker) feeds the in-tree
 * pipeline, EventTracker; EventLogger (also EventReporter, Tracker, StatTracker, StatLogger,
 * PageTracker, AdjustTracker) feeds Firebase Analytics.
 */
abstract class AnalyticsSink {

    abstract fun logEvent(name: String, params: Bundle? = null)

    val instance: AnalyticsSink get() = this
    val tracker: AnalyticsSink get() = this
    val eventLogger: AnalyticsSink get() = this
    val bundleLogger: AnalyticsSink get() = this

    fun logEvent(context: Context, @StringRes nameRes: Int) = logEvent(context.getString(nameRes))

    fun log(name: String, params: Bundle? = null) = logEvent(name, params)

    fun report(name: String, params: Bundle? = null) = logEvent(name, params)

    fun track(name: String, params: Bundle? = null) = logEvent(name, params)

    fun trackEvent(name: String) = logEvent(name)

    fun trackPage(name: String) = logEvent(name)

    fun logPage(name: String) = logEvent(name)
}

object EventLogger : AnalyticsSink() {

    override fun logEvent(name: String, params: Bundle?) {
        // Firebase event names allow letters, digits and underscores only.
        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(name.replace(".", "_"), params)
    }
}
