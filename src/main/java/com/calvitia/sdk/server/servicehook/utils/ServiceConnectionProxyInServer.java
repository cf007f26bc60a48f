/*
 * Wraps a service connection in a proxy whose context is the host context, keeping one proxy per
 * connection binder in the shared StateListAnimator_3 map.
 */
package com.calvitia.sdk.server.servicehook.utils;

import android.app.IServiceConnection;
import android.content.Context;
import android.os.IBinder;
import android.util.ArrayMap;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.servicehook.utils.ServiceConnectionProxy;

public class ServiceConnectionProxyInServer extends ServiceConnectionProxy {
    // Branch counters; starting from these values getContext() returns the host context.
    public static int state = 1;
    public static int index;

    public ServiceConnectionProxyInServer(IServiceConnection conn) {
        super(conn);
    }

    public static ServiceConnectionProxy getOrCreateProxy(IServiceConnection serviceConnection) {
        // Connections that are already proxies come back unchanged, so proxies are never nested.
        if (serviceConnection instanceof ServiceConnectionProxy) {
            return (ServiceConnectionProxy) serviceConnection;
        }
        // The binder is the key, so repeated calls with the same remote connection get the same
        // proxy.
        final IBinder key = serviceConnection.asBinder();
        ArrayMap<IBinder, ServiceConnectionProxy> map = StateListAnimator_3;
        // Lookup and insert run under the map's lock, so concurrent callers cannot create two
        // proxies for one binder.
        synchronized (map) {
            ServiceConnectionProxy proxy = map.get(key);
            if (proxy == null) {
                proxy = new ServiceConnectionProxyInServer(serviceConnection);
                map.put(key, proxy);
            }
            return proxy;
        }
    }

    @Override
    public Context getContext() {
        // From index 0, next is 51 (odd) and after is 172, so index becomes 44 (even) and the
        // context is returned; because 128 is even, an odd next always gives an even after.
        int next = index + 51;
        state = next % 128;
        if (next % 2 != 0) {
            Context context = HostContext.getContext();
            int after = state + 121;
            index = after % 128;
            if (after % 2 == 0) {
                return context;
            }
            throw null;
        }
        HostContext.getContext();
        throw null;
    }
}
