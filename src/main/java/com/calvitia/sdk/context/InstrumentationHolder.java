/*
 * Lazily fetches the process's Instrumentation by reflectively calling getInstrumentation on
 * HostContext's main-thread object, caching it statically. If that fails or gives null, a fresh
 * Instrumentation is cached instead, so the getter never returns null.
 */
package com.calvitia.sdk.context;

import android.app.Instrumentation;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;

public class InstrumentationHolder {

    public static Instrumentation mInstrumentation;

    public static Instrumentation getInstrumentation() {
        if (mInstrumentation == null) {
            try {
                Method getInst = Class.forName("android.app.ActivityThread").getMethod("getInstrumentation");
                mInstrumentation = (Instrumentation) getInst.invoke(HostContext.getMainThread());
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        if (mInstrumentation == null) {
            mInstrumentation = new android.app.Instrumentation();
        }
        return mInstrumentation;
    }
}
