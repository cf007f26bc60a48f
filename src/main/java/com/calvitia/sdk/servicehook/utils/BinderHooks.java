/*
 * Picks a replacement for a service binder: the binder's interface descriptor selects a registered
 * Interceptor, which gets the context, its class loader and the real binder and returns the binder
 * to use.
 */
package com.calvitia.sdk.servicehook.utils;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;

import java.util.HashMap;
import java.util.Map;

public class BinderHooks {

    /**
     * Keyed by the exact string that getInterfaceDescriptor returns; a descriptor with no entry
     * leaves the binder unwrapped.
     */
    public static Map<String, Interceptor> interceptors = new HashMap<>();

    /**
     * Null means no wrapping in every case: null input, no interceptor, an interceptor returning
     * null, or any Throwable, which is logged.
     */
    public static IBinder wrap(Context context,
                               ComponentName serviceComponent,
                               IBinder realBinder) {
        if (context == null || realBinder == null) {
            return null;
        }
        try {
            String interfaceDescriptor = realBinder.getInterfaceDescriptor();
            Interceptor interceptor = interceptors.get(interfaceDescriptor);
            if (interceptor != null) {
                IBinder wrappedBinder = interceptor.intercept(context, context.getClassLoader(), realBinder);
                return wrappedBinder != null ? wrappedBinder : null;
            }
        } catch (Throwable tr) {
            AppLogger.w(tr.getMessage());
        }
        return null;
    }


    public interface Interceptor {
        IBinder intercept(Context context, ClassLoader clientLoader, IBinder binder);
    }
}
