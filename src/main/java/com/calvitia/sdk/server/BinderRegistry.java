/*
 * Keeps one process-wide map from name to IBinder behind static methods; ConcurrentSkipListMap
 * keeps names sorted, allows concurrent access and rejects null names or binders.
 */
package com.calvitia.sdk.server;

import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public final class BinderRegistry {

    public static final Map<String, IBinder> binders;

    static {
        binders = new ConcurrentSkipListMap<>();
    }

    public static Map<String, IBinder> getBinders() {
        return binders;
    }

    public static void putBinder(String name, IBinder binder) {
        binders.put(name, binder);
    }

    public static IBinder getBinder(String name) {
        IBinder binder = binders.get(name);
        return binder;
    }

}
