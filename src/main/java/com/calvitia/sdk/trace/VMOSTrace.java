/*
 * Connects an optional VMOS trace library to the crash reporting in BaseTrace. init first checks
 * by reflection that the library is loadable, and logs and returns if it is not. It then starts
 * the ANR tracer, the native crash tracer, or both, as the flags request. Each tracer's callback
 * forwards into reportCrash, with type "" for an ANR and "native" for a native crash, and the
 * crash name used as both name and message.
 */
package com.calvitia.sdk.trace;

import android.app.Application;

import com.calvitia.sdk.logger.AppLogger;
import com.vmos.trace.vmos_trace.ReportCallback;
import com.vmos.trace.vmos_trace.trace.NativeCrashTracer;
import com.vmos.trace.vmos_trace.trace.SignalAnrTracer;

/**
 * 通用崩溃捕获工具类
 */
public class VMOSTrace extends BaseTrace {

    /**
     * Only one library class is probed; an exception from Class.forName gives false.
     */
    public static boolean isSdkPresent() {
        try {
            Class.forName("com.vmos.trace.vmos_trace.trace.SignalAnrTracer");
        } catch (Exception ignore) {
            return false;
        }
        return true;
    }

    @Override
    public void init(Application application, boolean enableTraceANR, boolean enableTraceNativeCrash) {
        // This check has to come first, because constructing the tracers without the library on
        // the classpath would fail when the classes are resolved.
        if (!isSdkPresent()) {
            AppLogger.e("VMOS Trace SDK is not integrated");
            return;
        }
        AppLogger.d("VMOS Trace init enableTraceAnr:" + enableTraceANR + " enableTraceNativeCrash:" + enableTraceNativeCrash);
        if (enableTraceANR) {
            // onStartTrace is called on the tracer right after construction, and the instance is
            // not kept.
            new SignalAnrTracer(application, new ReportCallback() {
                @Override
                public void onAnr(String name, String stackTrace, String threadName, String threadId) {
                    AppLogger.d("VMOSTrace report: "+name);
                    reportCrash( "",name,name,stackTrace,threadName,threadId);
                }
            }).onStartTrace();

        }
        if (enableTraceNativeCrash) {
            new NativeCrashTracer(application, new ReportCallback() {
                @Override
                public void onNativeCrash(String name, String stackTrace, String threadName, String threadId) {
                    AppLogger.d("VMOSTrace report: "+name);
                    reportCrash( "native",name,name,stackTrace,threadName,threadId);
                }
            }).onStartTrace();
        }
    }
}
