/*
 * Adds a view-event callback that reports the same event to two reporters.
 */
package app.resources

/**
 * 配置浮窗状态监听
 */
internal fun configureFloatBallPopup(builder: FloatCallbackConfig.Builder) {
    builder.onViewEvent {
        EventLogger.report("showHideFloatingBallPopup")
        StatsReporter.report("showHideFloatingBallPopup")
    }
}
