package app.resources

import androidx.annotation.RestrictTo
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Class EventDeprecationFilter
 * Removes deprecated events and deprecated event parameters based on the fetched app settings.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object EventDeprecationFilter {

    /**
     * Deprecated parameters of an event.
     * @property eventName Name of the event
     * @property deprecateParams List of associated deprecated parameters
     */
    class DeprecatedEventConfig(
        var eventName: String,
        var deprecateParams: List<String>,
    )

    // Flag indicating if the filter is enabled
    private var isEnabled = false

    // List to store configurations for events with deprecated parameters
    private val eventConfigs = ArrayList<DeprecatedEventConfig>()

    // Set to track deprecated events
    private val deprecatedEvents = HashSet<String>()

    /**
     * Enables the filter and loads its configuration.
     */
    @JvmStatic
    fun loadConfig() {
        // While CrashShield has flagged this object, loading is skipped and the filter stays
        // disabled.
        if (CrashShield.isObjectCrashing(EventDeprecationFilter::class.java)) {
            return
        }
        // The flag is set before loading, so if loading fails the filters still run with whatever
        // lists they already hold.
        try {
            // Enable the filter
            isEnabled = true

            // Load deprecated events
            loadDeprecatedEvents()
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, EventDeprecationFilter::class.java)
        }
    }

    /**
     * Loads configuration for deprecated events and their associated parameters.
     */
    private fun loadDeprecatedEvents() {
        // Holding the object lock keeps two loads from rebuilding the lists at the same time.
        synchronized(this) {
            if (CrashShield.isObjectCrashing(this)) {
                return
            }
            try {
                // Fetch app settings
                val settings = SdkSettings.fetchSettings(AppInfo.appId(), false)
                if (settings == null) {
                    return
                }
                val settingsString = settings.jsonString()
                // A missing or empty settings string leaves the previously loaded lists untouched.
                if (settingsString == null || !(settingsString.isNotEmpty())) {
                    return
                }

                // Parse the configuration
                val eventConfigs = JSONObject(settingsString)
                // Only the parameter configs are rebuilt here; deprecatedEvents is added to, not
                // cleared.
                this.eventConfigs.clear()
                val keys = eventConfigs.keys()
                while (keys.hasNext()) {
                    val eventName = keys.next()
                    // getJSONObject throws if the value is not an object, which ends the whole
                    // load; entries read before it are kept.
                    val eventConfig = eventConfigs.getJSONObject(eventName) ?: continue
                    // An event marked deprecated gets no parameter config, since the whole event
                    // is dropped.
                    if (eventConfig.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(eventName)
                    } else {
                        // Without a "deprecated_param" array the event is still recorded, with an
                        // empty list that removes nothing.
                        val paramsJSON = eventConfig.optJSONArray("deprecated_param")
                        val deprecateParams = ArrayList<String>()
                        val config = DeprecatedEventConfig(eventName, deprecateParams)
                        if (paramsJSON != null) {
                            config.deprecateParams = ParamParser.parseParams(paramsJSON)
                        }
                        this.eventConfigs.add(config)
                    }
                }
            } catch (ignored: Exception) {
            } catch (e: Throwable) {
                CrashShield.handleThrowable(e, this)
            }
        }
    }

    /**
     * Filters out deprecated events from the provided list of events.
     * @param events List of logged events (mutable list, so it can be filtered in place).
     */
    @JvmStatic
    fun filterDeprecatedEvents(events: MutableList<LoggedEvent>) {
        if (CrashShield.isObjectCrashing(EventDeprecationFilter::class.java)) {
            return
        }
        try {
            // Before loadConfig has run, the list is returned unchanged.
            if (!isEnabled) {
                return
            }

            // Iterate through the events and remove deprecated ones
            val iterator = events.iterator()
            // Removing through the iterator edits the caller's list in place; events [a, b, c]
            // with b deprecated become [a, c].
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.name())) {
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, EventDeprecationFilter::class.java)
        }
    }

    /**
     * Filters out deprecated parameters for the specified event.
     * @param parameters Map of parameters for the event
     * @param eventName Name of the event to filter parameters for
     */
    @JvmStatic
    fun filterDeprecatedParams(parameters: MutableMap<String, String>, eventName: String) {
        if (CrashShield.isObjectCrashing(
                EventDeprecationFilter::class.java
            )
        ) {
            return
        }
        try {
            if (!isEnabled) {
                return
            }

            // Get the list of parameter keys
            val keys = ArrayList(parameters.keys)

            // Iterate through event configurations and remove deprecated parameters
            for (config in ArrayList(eventConfigs)) {
                // Keys and configs are looped over as copies, so removing from the map does not
                // disturb iteration.
                if (config.eventName != eventName) {
                    continue
                }
                // Example: parameters {a, b, c} with deprecated params [b] leave {a, c}.
                for (paramName in keys) {
                    if (config.deprecateParams.contains(paramName)) {
                        parameters.remove(paramName)
                    }
                }
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, EventDeprecationFilter::class.java)
        }
    }
}
