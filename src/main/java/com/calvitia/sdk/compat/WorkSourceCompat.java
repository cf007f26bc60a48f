/*
 * Runs a task with the binder calling work source set to a fixed uid on Android Q and later. The
 * previous work source is restored afterwards, even if the task throws.
 */
package com.calvitia.sdk.compat;

import android.os.Binder;
import android.os.Build;

public class WorkSourceCompat {
    public static void runWithWorkSource(Task task) throws Exception {
        // The value -1 is only a placeholder; before Q nothing is cleared, and nothing is
        // restored.
        long token = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Keeps the token returned here so the prior work source can be put back.
            token = Binder.clearCallingWorkSource();
            // fixed work source uid attributed to binder calls made by the task
            Binder.setCallingWorkSourceUid(578875);
        }
        try {
            task.call();
        } finally {
            // Restoring happens in finally, so exceptions from the task still propagate, but only
            // after the restore.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Binder.restoreCallingWorkSource(token);
            }
        }
    }

    public interface Task {
        public void call() throws Exception;
    }
}
