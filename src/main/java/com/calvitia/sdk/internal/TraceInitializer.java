package com.calvitia.sdk.internal;

import com.calvitia.sdk.application.TraceInterface;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.trace.VMOSTrace;
import com.calvitia.sdk.trace.XCrashTrace;

public final class TraceInitializer {

    private TraceInitializer() {
    }

    public static void initTrace(android.app.Application app) {
        try {
            PackageConfiguration packageConfiguration = SdkRuntime.getInstance().getPackageConfiguration();
            AppLogger.d("TraceHelper initTrace isEnableTraceNativeCrash = "
                    + packageConfiguration.isEnableTraceNativeCrash()
                    + ", isEnableTraceAnr = " + packageConfiguration.isEnableTraceAnr());

            if (packageConfiguration.isEnableTraceNativeCrash() || packageConfiguration.isEnableTraceAnr()) {
                TraceInterface traceInterface = SdkRuntime.getInstance().getTraceInterface();
                if (null == traceInterface) {
                    if (XCrashTrace.isAvailable()) {
                        traceInterface = new XCrashTrace();
                    } else if (VMOSTrace.isAvailable()) {
                        traceInterface = new VMOSTrace();
                    }
                }

                if (null != traceInterface) {
                    traceInterface.init(app
                            , packageConfiguration.isEnableTraceAnr()
                            , packageConfiguration.isEnableTraceNativeCrash());
                }

                AppLogger.i("TraceHelper initTrace -> " + traceInterface);
            }
        } catch (Throwable throwable) {
            AppLogger.e("TraceHelper initTrace error", throwable);
        }
    }

}
