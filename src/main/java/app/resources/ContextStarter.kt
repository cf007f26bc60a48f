/*
 * Opens an Intent as an activity for the IntentAction hierarchy, adding FLAG_ACTIVITY_NEW_TASK
 * when the context is not an Activity, then passing it to ActivityStarter.
 */
package app.resources

import android.app.Activity
import android.content.Context
import android.content.Intent

open class ContextStarter : IntentAction() {

    @Throws(Throwable::class)
    override fun launch(context: Context, intent: Intent) {
        startActivity(context, intent)
    }

    open fun startActivity(context: Context, intent: Intent) {
        // Android refuses to start an activity from a non-Activity context without NEW_TASK. The
        // flag is added to the caller's own Intent object.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ActivityStarter.launch(context, intent)
    }

    companion object {
        const val ACTION_START_ACTIVITY = "start_activity"
    }
}
