/*
 * Maps raw event-category strings onto a small enum, and any unrecognised text falls back to
 * OTHER.
 */
package app.resources

enum class AppEventCategory {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER,
    ;

    companion object {

        /**
         * Matching is exact and case-sensitive, so "custom_app_events" yields OTHER, not CUSTOM.
         */
        fun fromRawValue(rawValue: String): AppEventCategory {
            return if (rawValue == "MOBILE_APP_INSTALL") {
                MOBILE_APP_INSTALL
            } else if (rawValue == "CUSTOM_APP_EVENTS") {
                CUSTOM
            } else {
                OTHER
            }
        }
    }
}
