/*
 * Crash tracer backed by the trace SDK. When the SDK's classes can be loaded, init starts an ANR
 * tracer, a native crash tracer, or both. Each tracer reports through reportCrash with type "anr"
 * or "native".
 */
package app.resources;

import android.app.Application;

import com.vmos.trace.vmos_trace.ReportCallback;
import com.vmos.trace.vmos_trace.trace.NativeCrashTracer;
import com.vmos.trace.vmos_trace.trace.SignalAnrTracer;

public class VmosTraceAgent extends CrashReporterBase {

    /**
     * Detects the SDK by loading one of its classes by name; a ClassNotFoundException yields
     * false.
     */
    public static boolean isAvailable() {
        try {
            Class.forName("com.vmos.trace.vmos_trace.trace.SignalAnrTracer");
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void init(Application application, boolean enableTraceAnr, boolean enableTraceNativeCrash) {
        // Returns early with only an error log when the SDK is missing, so neither flag has any
        // effect.
        if (!isAvailable()) {
            Logger2.logError("VMOS Trace SDK is not integrated");
            return;
        }
        Logger2.logInfo("VMOS Trace init enableTraceAnr:" + enableTraceAnr + " enableTraceNativeCrash:" + enableTraceNativeCrash);
        if (enableTraceAnr) {
            new SignalAnrTracer(application, new ReportCallback() {
                public void onReport(String crashTitle,
                                 String crashDesc,
                                 String threadName,
                                 String threadId) {
                    Logger2.logInfo("VMOSTrace report: " + crashTitle);
                    // The SDK's title fills both the title and the name slots, so crash_name and
                    // crash_message in the bundle carry the same text.
                    reportCrash("anr", crashTitle, crashTitle, crashDesc, threadName, threadId);
                }
            }).onStartTrace();
        }

        if (enableTraceNativeCrash) {
            new NativeCrashTracer(application, new ReportCallback() {
                public void onReport(String crashTitle,
                                String crashDesc,
                                String threadName,
                                String threadId) {
                    Logger2.logInfo("VMOSTrace report: " + crashTitle);
                    reportCrash("native", crashTitle, crashTitle, crashDesc, threadName, threadId);
                }
            }).onStartTrace();
        }
    }

}
