/*
 * Static fan-out of integer event codes with Bundle arguments to registered listeners. dispatch
 * wraps the whole walk over the listeners in one Runnable and posts it to the main thread for
 * codes 1000, 1001 and 1002, or submits it to a four-thread pool otherwise, so listeners run after
 * dispatch has returned. The listener list is a single ArrayList shared by every caller and both
 * kinds of thread.
 */
package com.calvitia.sdk.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.calvitia.sdk.concurrent.ExecutorFactory;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class EventDispatcher {

    public static final ExecutorService executor = ExecutorFactory.newExecutor(4);

    private EventDispatcher() {

    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registration order is delivery order; a listener added twice is called twice, and
     * removeListener drops only its first occurrence.
     */
    public static final List<OnReceivedEventListener> listeners = new ArrayList<>();

    public static void addListener(OnReceivedEventListener listener) {
        if (listener == null) {
            return;
        }
        try {
            listeners.add(listener);
        } catch (Exception ex) {
            AppLogger.e(ex);
        }
    }

    public static void removeListener(OnReceivedEventListener listener) {
        try {
            listeners.remove(listener);
        } catch (Exception ex) {
            AppLogger.e(ex);
        }
    }

    /**
     * 这些事件在主线程分发, 其余事件在线程池中分发
     */
    public static boolean isImmediateEvent(int code) {
        return 1000 == code
                || 1001 == code
                || 1002 == code;
    }

    public static void dispatch(final int code, Bundle args) {
        try {
            if (listeners.isEmpty()) {
                return;
            }
            // The list is read when the task runs, not when dispatch is called, so a listener
            // added in between still receives the event; a listener that throws is logged by index
            // and the rest are still called.
            Runnable runnable = () -> {
                for (int i = 0; i < listeners.size(); i++) {
                    try {
                        listeners.get(i).onReceivedEvent(code,
                                args == null ? new Bundle() : args);
                    } catch (Exception ex) {
                        AppLogger.e("main [#" + i + "] callback error: " + code + ", " + ex.getMessage());
                    }
                }
            };
            if (isImmediateEvent(code)) {
                mainHandler.post(runnable);
            } else {
                executor.submit(runnable);
            }
        } catch (Exception ex) {
            AppLogger.e("main dispatch callback error: " + code + ", " + ex.getMessage());
        }
    }


}
