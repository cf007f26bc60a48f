/*
 * Lists the categories that logging can be switched on for.
 */
package app.resources

internal enum class LoggingCategory {
  REQUESTS,
  INCLUDE_ACCESS_TOKENS,
  INCLUDE_RAW_RESPONSES,
  CACHE,
  APP_EVENTS,
  DEVELOPER_ERRORS,
  GRAPH_API_DEBUG_WARNING,
  GRAPH_API_DEBUG_INFO
}
