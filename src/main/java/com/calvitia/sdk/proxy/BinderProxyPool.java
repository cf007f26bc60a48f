/*
 * Keeps one StubService.BinderProxy per IBinder and reuses proxies released earlier. obtainProxy
 * looks up the map and, on a miss, asks createProxy to reuse a proxy from the free list or build a
 * new one. recycleProxy moves a proxy from the map back to the free list, and clearProxies empties
 * both. The map and the list are shared static state, guarded by the class lock in the three
 * public entry points.
 */
package com.calvitia.sdk.proxy;

import android.content.ComponentName;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BinderProxyPool {

    // Control-flow counters updated by the methods below
    public static int sFlowState = 1;
    public static int sFlowStep;

    /**
     * Active proxies keyed by binder identity as HashMap sees it.
     */
    public static final Map<IBinder, StubService.BinderProxy> sBinderProxyMap = new HashMap<>();
    /**
     * Released proxies waiting to be rebound to a new component and binder.
     */
    public static final List<StubService.BinderProxy> sBinderProxyPool = new LinkedList<>();

    static {
        sFlowStep = (sFlowState + 95) % 128;
    }

    public static StubService.BinderProxy obtainProxy(ComponentName component, IBinder binder) {
        // Lookup and insert happen under one lock, so two threads asking for the same binder get
        // the same proxy.
        synchronized (BinderProxyPool.class) {
            StubService.BinderProxy proxy = sBinderProxyMap.get(binder);
            if (proxy == null) {
                proxy = createProxy(component, binder);
                sBinderProxyMap.put(binder, proxy);
            }
            return proxy;
        }
    }

    /**
     * Takes no lock of its own, so it relies on obtainProxy holding the class lock around it.
     */
    public static StubService.BinderProxy createProxy(ComponentName component, IBinder binder) {
        if (sBinderProxyPool.size() > 0) {
            int step = sFlowState + 75;
            sFlowStep = step % 128;
            StubService.BinderProxy pooled;
            if (step % 2 != 0) {
                pooled = sBinderProxyPool.remove(1);
            } else {
                pooled = sBinderProxyPool.remove(0);
            }
            if (pooled != null) {
                sFlowStep = (sFlowState + 9) % 128;
                // A reused proxy is rebound to the new component and binder before it is handed
                // out.
                pooled.setComponent(component);
                pooled.setBinder(binder);
                return pooled;
            }
        }
        StubService.BinderProxy proxy = new StubService.BinderProxy(component, binder);
        sFlowState = (sFlowStep + 97) % 128;
        return proxy;
    }

    public static void recycleProxy(IBinder binder) {
        if (binder == null) return;
        synchronized (BinderProxyPool.class) {
            // A binder with no entry in the map leaves the pool unchanged; the result is logged
            // either way.
            StubService.BinderProxy proxy = sBinderProxyMap.remove(binder);
            if (proxy != null) {
                sBinderProxyPool.add(proxy);
            }
            AppLogger.e("[StubService] recycleProxy binder: " + binder + "  BinderProxy: " + proxy);
        }
    }

    public static void clearProxies() {
        synchronized (BinderProxyPool.class) {
            sBinderProxyMap.clear();
            sBinderProxyPool.clear();
        }
    }

}
