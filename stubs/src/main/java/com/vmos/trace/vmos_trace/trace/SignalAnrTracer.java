package com.vmos.trace.vmos_trace.trace;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vmos.trace.vmos_trace.ReportCallback;

/**
 * Stand-in for the VMOS trace SDK's ANR tracer (proprietary, not served). It watches the main
 * thread from a daemon thread instead of catching the system's ANR signal: when the main looper
 * has not run a posted check for five seconds, it reports onAnr with the main thread's stack, once
 * per stall.
 */
public class SignalAnrTracer {
    private static final long TIMEOUT_MS = 5000;
    private final ReportCallback callback;
    private volatile boolean ticked;

    public SignalAnrTracer(Application application, ReportCallback callback) {
        this.callback = callback;
    }

    public void onStartTrace() {
        Handler main = new Handler(Looper.getMainLooper());
        Thread watchdog = new Thread(() -> {
            boolean reported = false;
            while (!Thread.currentThread().isInterrupted()) {
                ticked = false;
                main.post(() -> ticked = true);
                try {
                    Thread.sleep(TIMEOUT_MS);
                } catch (InterruptedException e) {
                    return;
                }
                if (ticked) {
                    reported = false;
                } else if (!reported) {
                    reported = true;
                    Thread thread = Looper.getMainLooper().getThread();
                    StringBuilder stack = new StringBuilder();
                    for (StackTraceElement element : thread.getStackTrace()) {
                        stack.append("\tat ").append(element).append('\n');
                    }
                    callback.onAnr("ANR: main thread blocked for " + TIMEOUT_MS + " ms",
                            stack.toString(), thread.getName(), String.valueOf(thread.getId()));
                }
            }
        }, "anr-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }
}
