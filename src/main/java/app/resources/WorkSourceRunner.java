package app.resources;

import android.os.Binder;
import android.os.Build;

public class WorkSourceRunner {

    public interface Action {
        void call() throws Exception;
    }

    public static void run(Action callEvent) throws Exception {
        long identity = -1;
        // On Android Q and later, binder calls made by the action are attributed to a fixed work source UID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Saves the caller's work source so it can be restored afterwards.
            identity = Binder.clearCallingWorkSource();
            Binder.setCallingWorkSourceUid(578875);
        }
        try {
            callEvent.call();
        } catch (Throwable e) {
            // Restores the work source before rethrowing, so the thread is never left with the
            // substituted UID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Binder.restoreCallingWorkSource(identity);
            }
            throw e;
        }

        // Restores the work source on the success path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Binder.restoreCallingWorkSource(identity);
        }
    }
}
