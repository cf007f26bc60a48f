/*
 * Wraps IServiceConnection objects in client-side proxies whose context is the virtual client's
 * application, and keeps a shared list of connection binders marked as ignored. getOrCreateProxy
 * reuses one proxy per connection binder through PROXY_CACHE, locking on that cache, while the
 * ignore list is locked on itself.
 */
package com.calvitia.sdk.client.hook.utils;

import android.app.IServiceConnection;
import android.content.Context;
import android.os.IBinder;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.servicehook.utils.ServiceConnectionProxy;

import java.util.ArrayList;
import java.util.List;

public class ServiceConnectionProxyInClient extends ServiceConnectionProxy {
    /**
     * Stores binders rather than connection objects, so any wrapper that returns the same binder
     * matches an entry.
     */
    public static final List<IBinder> IGNORE_BINDERS = new ArrayList<>();

    public static void addIgnoreConnection(IServiceConnection connection) {
        synchronized (IGNORE_BINDERS) {
            IGNORE_BINDERS.add(connection.asBinder());
        }
    }

    public static boolean removeIgnoreConnection(IServiceConnection connection) {
        synchronized (IGNORE_BINDERS) {
            // Removes a single occurrence and returns false if the binder was never added, so
            // repeated adds need as many removes.
            return IGNORE_BINDERS.remove(connection.asBinder());
        }
    }

    @Override
    public Context getContext() {
        return VirtualClient.getInst().getApplication();
    }

    public static ServiceConnectionProxy getOrCreateProxy(IServiceConnection connection) {
        // A connection that is already a proxy is returned as is, so wrapping never nests.
        if (connection instanceof ServiceConnectionProxy) {
            return (ServiceConnectionProxy) connection;
        }
        // one proxy per connection binder
        IBinder binder = connection.asBinder();
        // The lookup and the put run under one lock, so two threads racing on the same binder get
        // the same proxy.
        synchronized (PROXY_CACHE) {
            ServiceConnectionProxy proxy = PROXY_CACHE.get(binder);
            if (proxy == null) {
                proxy = new ServiceConnectionProxyInClient(connection);
                PROXY_CACHE.put(binder, proxy);
            }
            return proxy;
        }
    }

    public ServiceConnectionProxyInClient(IServiceConnection connection) {
        super(connection);
    }
}
