/*
 * Sets the base intent of a recent-task record by writing its public field directly.
 */
package app.resources;

import android.app.ActivityManager;
import android.content.Intent;

public final class TaskIntentUtils {
    public static void setBaseIntent(ActivityManager.RecentTaskInfo taskInfo, Intent baseIntent) {
        taskInfo.baseIntent = baseIntent;
    }
}
