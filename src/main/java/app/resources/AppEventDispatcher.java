/*
 * Fans out app events to two consumers: a remote EventCallback binder obtained through a content
 * provider, and local AppEventListener objects. dispatchEvent runs an optional interceptor first,
 * then builds base process info on the caller's thread. It then posts the delivery work to two
 * dedicated HandlerThreads, so callers never block on delivery. warn and reportCrash are gated
 * helpers that fill a bundle and pass it to dispatchEvent.
 */
package app.resources;

import static app.resources.ReportKeys.*;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AppEventDispatcher {

    /**
     * Listeners are added and removed under this list's own lock; dispatch reads it from the local
     * handler thread.
     */
    private static final List<AppEventListener> listeners = new ArrayList<>();
    /**
     * Cached binder proxy, filled lazily by getEventCallback on the remote handler thread.
     */
    private static EventCallback eventCallback;
    private static final Handler remoteHandler;
    private static final Handler localHandler;
    static {
        // 远程回调单独一个线程
        HandlerThread remoteHandlerThread = new HandlerThread("lite-app-event-remote-thread");
        remoteHandlerThread.start();
        remoteHandler = new Handler(remoteHandlerThread.getLooper());
        // 应用自身回调在单独一个线程
        HandlerThread localHandlerThread = new HandlerThread("lite-app-event-local-thread");
        localHandlerThread.start();
        localHandler = new Handler(localHandlerThread.getLooper());
    }

    private AppEventDispatcher() {
    }

    public static void registerListener(AppEventListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }
    }

    public static void unregisterListener(AppEventListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Asks the event content provider for a bundle holding the "event_callback" binder and caches
     * the wrapped proxy. If the binder is absent, the field stays null and the query is repeated
     * on the next event.
     */
    private static EventCallback getEventCallback() {
        if (eventCallback == null) {
            Context context = AppContext2.getContext();
            Uri uri = ProviderUris.getEventUri(context);
            Bundle bundle = context.getContentResolver().call(uri, "get_event_callback", null, null);
            IBinder callback = bundle.getBinder("event_callback");
            if (callback != null) {
                eventCallback = EventCallback.Stub.asInterface(callback);
            }
        }
        return eventCallback;
    }

    public static void dispatchEvent(int code, Bundle bundle) {
        // A null bundle becomes empty, so the interceptor and the later putAll calls always get a
        // non-null bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }

        // 是否拦截
        try {
            // A true result from the interceptor drops the event for both consumers. An
            // interceptor that throws is only logged, and the event still goes out.
            EventInterceptor interceptor = UserConfigManager.get().getInterceptor();
            if (interceptor != null && interceptor.intercept(code, bundle)) {
                // 被拦截
                return;
            }
        } catch (Throwable e) {
            Logger2.debug("intercept dispatch event error: " + e.getMessage());
        }

        // The lambdas need an effectively final reference, and bundle was reassigned above.
        Bundle finalBundle = bundle;

        // 初始化基础信息
        Bundle baseBundle = new Bundle();
        // Base info is captured on the caller's thread, so the event id and pid describe the
        // moment of the call, not the moment of delivery. The virtual package, process and uid
        // fields are added only after VirtualCore has initialised.
        baseBundle.putString(KEY_EVENT_ID, IdUtils.generateId());
        baseBundle.putInt(KEY_BASE_INFO_PID, AppContext2.getPid());
        if (VirtualCore.getInst().hasInit()) {
            VirtualContext virtualContext = VirtualCore.getInst().getVirtualContext();
            baseBundle.putString(KEY_BASE_INFO_PACKAGE_NAME, virtualContext.getPackageName());
            baseBundle.putString(KEY_BASE_INFO_RAW_PACKAGE_NAME, AppContext2.getRawPackageName());
            baseBundle.putString(KEY_BASE_INFO_PROCESS_NAME, virtualContext.getProcessName());
            baseBundle.putString(KEY_BASE_INFO_RAW_PROCESS_NAME, AppContext2.getRawProcessName());
            baseBundle.putString(KEY_BASE_INFO_REFERRER, virtualContext.getReferrer());
            baseBundle.putLong(KEY_BASE_INFO_VERSION_CODE, virtualContext.getVersionCode());
            baseBundle.putString(KEY_BASE_INFO_VERSION_NAME, virtualContext.getVersionName());
            baseBundle.putInt(KEY_BASE_INFO_UID, virtualContext.getUid());
            baseBundle.putInt(KEY_BASE_INFO_RAW_UID, AppContext2.getRawUid());
        }

        // 远程通知上报
        remoteHandler.post(() -> {
            try {
                EventCallback callback = getEventCallback();
                if (callback != null) {
                    Bundle reportBundle = new Bundle();
                    // Base info goes in first, so a key present in both bundles keeps the event's
                    // own value.
                    reportBundle.putAll(baseBundle);
                    reportBundle.putAll(finalBundle);
                    callback.onReceivedEvent(code, reportBundle);
                }
            } catch (Exception e) {
                Logger2.log("app remote callback error: " + code + ", " + e.getMessage());
            }
        });

        // 自身回调，只有有监听器的事件，才回调
        if (!listeners.isEmpty()) {
            localHandler.post(() -> {
                try {
                    Bundle reportBundle = new Bundle();
                    reportBundle.putAll(baseBundle);
                    reportBundle.putAll(finalBundle);
                    // All listeners share one reportBundle. An exception from one listener skips
                    // the remaining listeners for that event.
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onEvent(code, reportBundle);
                    }
                } catch (Exception e) {
                    Logger2.log("app local callback error: " + code + ", " + e.getMessage());
                }
            });
        }
    }

    /**
     * Returns early only when title, message and throwable are all missing. Any missing part is
     * stored as an empty string, and the event goes out only if 1010 is enabled.
     */
    public static void warn(String title, String message, Throwable throwable) {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message) && throwable == null) {
            return;
        }
        if (UserConfigManager.get().isEnabled(1010)) {
            Bundle bundle = new Bundle();
            Thread thread = Thread.currentThread();
            bundle.putString(KEY_WARN_TITLE, TextUtils.isEmpty(title) ? "" : title);
            bundle.putString(KEY_WARN_MESSAGE, TextUtils.isEmpty(message) ? "" : message);
            bundle.putString(KEY_STACK_TRACE, throwable == null ? "" : android.util.Log.getStackTraceString(throwable));
            bundle.putString(KEY_THREAD_NAME, thread.getName());
            bundle.putString(KEY_THREAD_ID, String.valueOf(thread.getId()));
            dispatchEvent(1010, bundle);
        }
    }

    /**
     * ex and thread are dereferenced directly, so both must be non-null. The crash type string is
     * passed through unchanged.
     */
    public static void reportCrash(String crashType, Thread thread, Throwable ex) {
        if (UserConfigManager.get().isEnabled(1005)) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_CRASH_TYPE, crashType);
            bundle.putString(KEY_CRASH_NAME, ex.getClass().getName());
            bundle.putString(KEY_CRASH_MESSAGE, ex.getMessage());
            bundle.putString(KEY_STACK_TRACE, android.util.Log.getStackTraceString(ex));
            bundle.putString(KEY_THREAD_NAME, thread.getName());
            bundle.putString(KEY_THREAD_ID, String.valueOf(thread.getId()));
            dispatchEvent(1005, bundle);
        }
    }
}
