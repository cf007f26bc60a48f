/*
 * Holds one analytics event's environment, name, timestamp and optional order id.
 */
package app.resources

data class AnalyticsEventData(
    val environment: String,
    val eventName: String,
    val timestamp: Long,
    val orderId: String?
)
