/*
 * Delivers an integer event and a Bundle to the registered AppEventListeners on a thread other
 * than the caller's. dispatch schedules one task that calls each listener in the order they were
 * registered. Events 1000 to 1002 run on the main looper and all other events run on a pool of
 * four threads. Listeners register and unregister through static methods, and the same static list
 * is read when each task runs.
 */
package app.resources;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class MainThreadDispatcher {

    private static final ExecutorService executor = ThreadPools.newThreadPool(4);
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final List<AppEventListener> listeners = new ArrayList<>();

    private MainThreadDispatcher() {
    }

    public static void addListener(AppEventListener listener) {
        // Null listeners are ignored, and a listener added twice is called twice for each event.
        if (listener == null) return;
        try {
            listeners.add(listener);
        } catch (Exception oe) {
            Logger2.logException(oe);
        }
    }

    public static void removeListener(AppEventListener listener) {
        try {
            listeners.remove(listener);
        } catch (Exception oe) {
            Logger2.logException(oe);
        }
    }

    public static void dispatch(int event, Bundle args) {
        try {
            // With no listeners nothing is scheduled; a listener added after this check but before
            // the task runs still receives the event.
            if (listeners.isEmpty()) return;
            final Runnable runnable = () -> {
                notifyListeners(event, args);
            };
            if (isPriority(event)) {
                handler.post(runnable);
            } else {
                executor.submit(runnable);
            }
        } catch (Exception oe) {
            Logger2.log("main dispatch callback error: " + event + ", " + oe.getMessage());
        }
    }

    private static void notifyListeners(int event, Bundle extras) {
        for (int i = 0; i < listeners.size(); i++) {
            try {
                // A null bundle is replaced by a new empty one, and an exception from one listener
                // is logged with its index so that later listeners still run.
                listeners.get(i).onEvent(event, extras == null ? new Bundle() : extras);
            } catch (Exception e) {
                Logger2.log("main [#" + i + "] callback error: "
                        + event + ", " + e.getMessage());
            }
        }
    }

    // These events are delivered on the main thread, all others on the executor
    private static boolean isPriority(int event) {
        return 1000 == event
                || 1001 == event
                || 1002 == event;
    }

}
