/*
 * Runs one-time setup for the current process, picking the server or app bootstrap according to
 * which kind of process HostContext reports; the main process gets no setup.
 */
package com.calvitia.sdk.proxy;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.core.AppBootstrap;
import com.calvitia.sdk.core.ServerBootstrap;
import com.calvitia.sdk.logger.AppLogger;

public final class ProcessInitializer {

    public static boolean sInitialized = false;

    public static void initMainProcess() {
    }

    public static void initServerProcess() {
        ServerBootstrap.init();
    }

    public static void initAppProcess() {
        AppBootstrap.getInstance().init();
    }

    public static void initialize() {
        try {
            // The flag is set only after the chosen init returns, so a call that throws is logged
            // and leaves it false, and the next call tries again; a process matching none of the
            // three kinds is still marked done.
            if (sInitialized) return;
            if (HostContext.isMainProcess()) {
                initMainProcess();
            } else if (HostContext.isServerProcess()) {
                initServerProcess();
            } else if (HostContext.isAppProcess()) {
                initAppProcess();
            }
            sInitialized = true;
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
