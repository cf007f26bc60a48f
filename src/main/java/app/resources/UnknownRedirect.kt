/*
 * Handles a redirect whose action is unrecognized by only logging a warning with the action and
 * extras.
 */
package app.resources

import android.content.Context

class UnknownRedirect(val action: String?) : RedirectHandler {
    override fun handle(context: Context, extra: Map<String, Any>?) {
        Logger.w("global redirect [$action] is unknown -> $extra")
    }
}
