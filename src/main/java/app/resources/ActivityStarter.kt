package app.resources

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lannebex.apps.ktx.safeStartActivity

/**
 * Starts screens and links for the callers that name it ActivityLauncher, Navigator,
 * IntentHelper, ...: through safeStartActivity, which adds NEW_TASK outside an activity and
 * starts only what resolves.
 */
object ActivityStarter {

    val instance: ActivityStarter get() = this

    fun start(context: Context?, intent: Intent?) = context.safeStartActivity(intent)

    fun launch(context: Context?, intent: Intent?) = start(context, intent)

    fun startActivity(context: Context?, intent: Intent?) = start(context, intent)

    fun openLink(context: Context?, url: String?) {
        if (!url.isNullOrEmpty()) start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
