/*
 * Writes a component into a recent task's baseActivity field, replacing the previous value.
 */
package app.resources;

import android.app.ActivityManager;
import android.content.ComponentName;

public final class RecentTaskHelper {

    public static void setBaseActivity(ActivityManager.RecentTaskInfo taskInfo, ComponentName name) {
        taskInfo.baseActivity = name;
    }

}
