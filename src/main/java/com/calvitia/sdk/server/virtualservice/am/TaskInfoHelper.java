/*
 * Writes a given component name into a running task record's origActivity field, replacing any
 * earlier value.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.ComponentName;

public final class TaskInfoHelper {
    public static void setOrigActivity(ActivityManager.RunningTaskInfo taskInfo, ComponentName componentName) {
        taskInfo.origActivity = componentName;
    }
}
