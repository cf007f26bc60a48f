/*
 * Opens a URI in a Custom Tab built from one held CustomTabsIntent.Builder, optionally starting it
 * in a new task.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.VisibleForTesting;
import androidx.browser.customtabs.CustomTabsIntent;

class CustomTabsLauncher {
    private final CustomTabsIntent.Builder builder;

    CustomTabsLauncher() {
        this(new CustomTabsIntent.Builder());
    }

    @VisibleForTesting
    CustomTabsLauncher(CustomTabsIntent.Builder builder) {
        this.builder = builder;
    }

    void launch(Context context, Uri uri, boolean newTask) {
        // A fresh intent is built on each launch, so the flag added below never carries over to
        // later launches.
        CustomTabsIntent build = this.builder.build();
        if (newTask) {
            // Android requires this flag to start an activity from a context that is not an
            // Activity, such as an application context.
            build.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        build.launchUrl(context, uri);
    }
}
