package com.vmos.trace.vmos_trace.trace;

import android.app.Application;

import com.vmos.trace.vmos_trace.ReportCallback;

/**
 * Stand-in for the VMOS trace SDK's native crash tracer (proprietary, not served). Catching
 * native crashes needs the SDK's signal handlers in native code, which cannot be had here:
 * starting it installs nothing and it never reports.
 */
public class NativeCrashTracer {
    public NativeCrashTracer(Application application, ReportCallback callback) {
    }

    public void onStartTrace() {
    }
}
