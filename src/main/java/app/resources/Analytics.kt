package app.resources

import android.os.Bundle

/** Feeds the in-tree pipeline, EventTracker (see AnalyticsSink for the names it stands under). */
object Analytics : AnalyticsSink() {

    override fun logEvent(name: String, params: Bundle?) {
        val map = params?.keySet()?.mapNotNull { key -> params.get(key)?.let { key to it.toString() } }?.toMap()
        EventTracker.getInstance().track(name, map)
    }

    fun flush() = EventTracker.getInstance().flush()
}
