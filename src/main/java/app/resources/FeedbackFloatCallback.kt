/*
 * Configures the feedback window's callbacks so that showing it runs EnterClickListener's logging.
 */
package app.resources

internal object FeedbackFloatCallback : (FloatCallbacks.Builder) -> Unit {
    override fun invoke(it: FloatCallbacks.Builder) {
        it.onShow(EnterClickListener)
    }
}
