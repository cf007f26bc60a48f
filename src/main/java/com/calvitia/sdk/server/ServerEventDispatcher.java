/*
 * Fans out events to two kinds of receiver: remote IBinderEventCallback instances keyed by process
 * id, and in-process OnReceivedEventListener instances. Callers register receivers through the
 * static add, remove and register methods, then call dispatchEvent, which builds a base Bundle
 * with a random event id and queues delivery on the shared executor. reportError packages an error
 * title, message, stack trace and thread details as event 1010 and sends it through dispatchEvent
 * when configuration reports that event as subscribed. The callback map, listener list and two
 * integer counters are static state shared by every caller.
 */
package com.calvitia.sdk.server;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.concurrent.ExecutorFactory;
import com.calvitia.sdk.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class ServerEventDispatcher {

    /**
     * Not instantiable; every member is static.
     */
    private ServerEventDispatcher() {}

    public static int stateCounter = 1;

    /**
     * Shared by every dispatchEvent call, which queues one task for remote callbacks and, when
     * listeners exist, a second task for local listeners.
     */
    public static final ExecutorService executor = ExecutorFactory.newExecutor(4);

    /**
     * Keyed by pid, so registering again for the same pid replaces the earlier callback.
     */
    public static final SparseArray<IBinderEventCallback> callbacks = new SparseArray<>();

    /**
     * addListener and removeListener lock on this list itself while changing it.
     */
    public static final List<OnReceivedEventListener> listeners = new ArrayList<>();

    public static int appCounter;

    static {
        int i = stateCounter + 99;
        // With stateCounter at 1, appCounter starts at (1 + 99) % 128 = 100.
        appCounter = i % 128;
        int i1 = i % 2;
    }

    // 添加本地事件监听
    public static void addListener(OnReceivedEventListener listener) {
        // A null listener is ignored, and because duplicates are allowed, a listener added twice
        // receives each event twice.
        if (listener != null) {
            synchronized (listeners) {
                // 不做重复判断
                listeners.add(listener);
            }
        }
    }

    // 移除本地事件监听
    public static void removeListener(OnReceivedEventListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                // List.remove drops only the first matching entry, so a listener added twice must
                // be removed twice.
                listeners.remove(listener);
            }
        }
    }

    // 注册事件回调
    public static void registerCallback(final int pid, final IBinderEventCallback callback) {
        try {
            // The death link is made before the callback is stored, so if linkToDeath throws, the
            // callback is never added to the map.
            callback.asBinder().linkToDeath(() -> {
                callbacks.remove(pid);
                AppLogger.d("server callback remove -> " + pid + ", count = " + callbacks.size());
                int i = appCounter + 45;
                stateCounter = i % 128;
                int i2 = i % 2;
            }, 0);
            callbacks.put(pid, callback);
            AppLogger.d("server callback add -> " + pid + ", count = " + callbacks.size());
        } catch (Exception e) {
            // On failure the error is logged and nothing is registered.
            AppLogger.e("server callback linkToDeath: " + e + ": " + e.getMessage());
            int i3 = appCounter + 61;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        int i5 = appCounter + 103;
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
        int i7 = appCounter + 61;
        stateCounter = i7 % 128;
        int i8 = i7 % 2;
    }

    // 分发事件
    public static void dispatchEvent(final int eventId, final Bundle args) {
        // Holds the generated event_id that every recipient shares; each recipient gets its own
        // copy built from it.
        final Bundle builder = new Bundle();
        builder.putString("event_id", RandomUtils.randomMD5UUID8Digit());
        // 1.组装基础事件
        // 2.分发远程回调
        executor.execute(() -> {
            try {
                for (int i = 0; i < callbacks.size(); i++) {
                    IBinderEventCallback callback = callbacks.valueAt(i);
                    final Bundle bundle = new Bundle();
                    // Base keys go in first, so a key in args with the same name, such as
                    // event_id, overrides them.
                    bundle.putAll(builder);
                    if (args != null) {
                        bundle.putAll(args);
                    }
                    callback.onReceivedEvent(eventId, bundle);
                    int i2 = stateCounter + 113;
                    appCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
            } catch (Exception e) {
                AppLogger.e("server remote callback error: " + eventId + ", " + e.getMessage());
            }
            int i4 = appCounter + 25;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
        });
        // 3.分发本地监听
        if (!listeners.isEmpty()) {
            executor.execute(() -> {
                int i4 = stateCounter + 9;
                appCounter = i4 % 128;
                int i5 = i4 % 2;
                try {
                    // As with remote callbacks, an exception from one listener ends delivery to
                    // the remaining listeners for this event.
                    for (int i7 = 0; i7 < listeners.size(); i7++) {
                        OnReceivedEventListener listener = listeners.get(i7);
                        final Bundle bundle = new Bundle();
                        bundle.putAll(builder);
                        if (args != null) {
                            int i8 = appCounter + 51;
                            stateCounter = i8 % 128;
                            int i9 = i8 % 2;
                            bundle.putAll(args);
                        }
                        listener.onReceivedEvent(eventId, bundle);
                    }
                } catch (Exception e2) {
                    AppLogger.e("server local listener error: " + eventId + ", " + e2.getMessage());
                }
            });
            int i10 = appCounter + 29;
            stateCounter = i10 % 128;
            int i11 = i10 % 2;
        }
        int i12 = appCounter + 43;
        stateCounter = i12 % 128;
        if (i12 % 2 == 0) {
            int i13 = 47 / 0;
        }
    }

    // 上报错误日志
    public static void reportError(String title, String message, Throwable e) {
        // 标题、内容和异常都为空时不上报
        if (TextUtils.isEmpty(title)) {
            int i = appCounter + 3;
            stateCounter = i % 128;
            int i1 = i % 2;
            // Reporting is skipped only when title and message are both empty and there is no
            // throwable.
            if (TextUtils.isEmpty(message) && e == null) {
                return;
            }
        }
        // Nothing is built or sent unless the configuration service reports event 1010 as
        // subscribed.
        if (ConfigurationManagerService.getDefault().isEventSubscribed(1010)) {
            Bundle builder = new Bundle();
            Thread thread = Thread.currentThread();
            // Serves as the empty default for a missing title or message and stays empty as the
            // stack trace when e is null.
            String str = "";
            builder.putString("warn_title", TextUtils.isEmpty(title) ? str : title);
            builder.putString("warn_message", TextUtils.isEmpty(message) ? str : message);
            int i5;
            if (e != null) {
                int i3 = appCounter + 21;
                stateCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    str = Log.getStackTraceString(e);
                    int i4 = 24 / 0;
                } else {
                    str = Log.getStackTraceString(e);
                }
                i5 = stateCounter + 57;
            } else {
                i5 = stateCounter + 41;
            }
            appCounter = i5 % 128;
            int i6 = i5 % 2;
            builder.putString("stack_trace", str);
            // Thread details are read on the calling thread before dispatchEvent moves delivery to
            // the executor.
            builder.putString("thread_name", thread.getName());
            builder.putString("thread_id", String.valueOf(thread.getId()));
            // dispatchEvent adds event_id and merges these keys over it for each recipient.
            dispatchEvent(1010, builder);
        }
    }
}
