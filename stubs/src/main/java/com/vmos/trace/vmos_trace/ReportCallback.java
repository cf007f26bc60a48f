package com.vmos.trace.vmos_trace;

/**
 * Stand-in for the VMOS trace SDK's report callback (proprietary, not served): a tracer calls the
 * method for what it caught; a caller overrides the one it listens for.
 */
public interface ReportCallback {
    default void onAnr(String name, String stackTrace, String threadName, String threadId) {
    }

    default void onNativeCrash(String name, String stackTrace, String threadName, String threadId) {
    }
}
