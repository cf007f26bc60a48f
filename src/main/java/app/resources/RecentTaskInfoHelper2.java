/*
 * Assigns the given component as a recent task's top activity, changing the passed object.
 */
package app.resources;

import android.app.ActivityManager;
import android.content.ComponentName;

public final class RecentTaskInfoHelper2 {
    public static void setTopActivity(ActivityManager.RecentTaskInfo spoofedRecentTask2, ComponentName value) {
        spoofedRecentTask2.topActivity = value;
    }
}
