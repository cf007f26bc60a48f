/*
 * Serves client location-manager calls by relaying them to the host's system location service,
 * always naming the host package instead of the caller's. Listener registrations are wrapped in
 * ProxyLocationListener objects stored in proxyListeners under the client binder. Removal and
 * unregistration look them up by that same key, and a death link on each binder removes its entry
 * when the client dies. SDK checks pick which host overload to call. Requests with a non-positive
 * interval are dropped before any proxy is made. Errors are logged rather than rethrown, and the
 * last-location queries return null on failure.
 */
package com.calvitia.sdk.server.virtualservice.location;

import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.location.Ref_LocationManager;
import com.calvitia.sdk.reflect.android.location.Ref_LocationRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class VirtualLocationManagerService extends ILocationManager.Stub {
    /**
     * Created lazily by getDefault under a class-level lock. The first call needs HostContext to
     * already hold a context, because the constructor reads the system service from it.
     */
    public static VirtualLocationManagerService instance;
    /**
     * Resolved once in the constructor and used for every relayed call.
     */
    public final android.location.ILocationManager host;
    // Proxies keyed by the client listener's binder
    public final Map<Object, ProxyLocationListener> proxyListeners = new LinkedHashMap<>();

    public static VirtualLocationManagerService getDefault() {
        synchronized (VirtualLocationManagerService.class) {
            if (instance == null) {
                instance = new VirtualLocationManagerService();
            }
        }
        return instance;
    }

    private VirtualLocationManagerService() {
        // Reads the LocationManager's hidden mService field through reflection to reach the
        // underlying system binder interface; "location" is the Context.LOCATION_SERVICE name.
        this.host = (android.location.ILocationManager) Ref_LocationManager.mService.get((LocationManager) HostContext.getContext().getSystemService("location"));
    }

    public android.location.ILocationManager getHost() {
        return this.host;
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String featureId, String listenerId) throws RemoteException {
        if (listener != null) {
            try {
                // Clamping maps negative intervals to 0, so both negative and zero values return
                // early. For example, -5 becomes 0 and nothing is registered or stored.
                long interval = Math.max(0L, Ref_LocationRequest.getInterval.invoke(request).longValue());
                if (interval <= 0) {
                    return;
                }
                // The provider is read from the request's mProvider field, and the proxy will
                // stamp that name onto every location it forwards.
                ProxyLocationListener proxy = getOrCreateProxy(listener, Ref_LocationRequest.mProvider.get(request));
                // API 30 and later take featureId and listenerId; older releases only accept the
                // package name. In both cases the caller's packageName is replaced by the host's.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.host.requestLocationUpdates(request, proxy, intent, HostContext.getPackageName(), featureId, listenerId);
                } else {
                    this.host.requestLocationUpdates(request, proxy, intent, HostContext.getPackageName());
                }
                AppLogger.d("LocationService requestLocationUpdates count = " + this.proxyListeners.size() + ", interval = " + interval + ", callingPid = " + Binder.getCallingPid() + " , proxy = " + proxy + ", listener = " + listener + ", listenerBinder = " + listener.asBinder());
            } catch (SecurityException e) {
                AppLogger.w("requestLocationUpdates -> " + e.getClass().getName() + ": " + e.getMessage());
            } catch (Exception e2) {
                AppLogger.e(e2);
            }
        }
    }

    @Override
    public void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException {
        removeUpdatesInternal(listener, intent);
    }

    /**
     * Shared by removeUpdates, unregisterLocationListener and the death recipient. The lookup key
     * is listener.asBinder(), matching the key getOrCreateProxy stores under. The host call runs
     * while the map lock is held. If no proxy is found, the host is not called.
     */
    public final void removeUpdatesInternal(ILocationListener listener, PendingIntent intent) {
        if (listener != null) {
            try {
                synchronized (this.proxyListeners) {
                    ProxyLocationListener proxy = this.proxyListeners.remove(listener.asBinder());
                    AppLogger.d("LocationService removeUpdatesInternal count = " + this.proxyListeners.size() + ", proxy = " + proxy + ", listener = " + listener);
                    if (proxy != null) {
                        // Android S uses the listener-only unregister call, R takes the
                        // PendingIntent, and earlier releases also need the host package name.
                        if (AndroidVersionCompat.isS()) {
                            this.host.unregisterLocationListener(proxy);
                        } else if (AndroidVersionCompat.isR()) {
                            this.host.removeUpdates(proxy, intent);
                        } else {
                            this.host.removeUpdates(proxy, intent, HostContext.getPackageName());
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    @Override
    public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
        // Passes the client's own listener to the host, not its proxy.
        this.host.locationCallbackFinished(listener);
    }

    @Override
    public Location getLastLocation(LocationRequest request, String packageName, String featureId) throws RemoteException {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                // The packageName argument is ignored here; on API 30 and later featureId is also
                // forwarded.
                return this.host.getLastLocation(request, HostContext.getPackageName(), featureId);
            }
            return this.host.getLastLocation(request, HostContext.getPackageName());
        } catch (SecurityException e) {
            AppLogger.w("getLastLocation -> " + e.getClass().getName() + ": " + e.getMessage());
            return null;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public Location getLastLocationApi31(String provider, LastLocationRequest request, String packageName, String featureId) throws RemoteException {
        try {
            // Only one host overload is called here, with no SDK check; failures fall through to
            // the shared null return.
            return this.host.getLastLocation(provider, request, HostContext.getPackageName(), featureId);
        } catch (SecurityException e) {
            AppLogger.w("getLastLocationApi31 -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    @Override
    public void registerLocationListener(String provider, LocationRequest request, ILocationListener listener, String packageName, String featureId, String listenerId) throws RemoteException {
        try {
            // Same clamp as requestLocationUpdates, so zero or negative intervals register
            // nothing.
            long interval = Math.max(0L, Ref_LocationRequest.getInterval.invoke(request).longValue());
            if (interval <= 0) {
                return;
            }
            // The proxy's provider comes from the request's mProvider field, not from the provider
            // parameter, which is only passed on to the host.
            ProxyLocationListener proxy = getOrCreateProxy(listener, Ref_LocationRequest.mProvider.get(request));
            this.host.registerLocationListener(provider, request, proxy, HostContext.getPackageName(), featureId, listenerId);
            AppLogger.d("LocationService requestLocationUpdates count = " + this.proxyListeners.size() + ", interval = " + interval + ", callingPid = " + Binder.getCallingPid() + " , proxy = " + proxy + ", listener = " + listener + ", listenerBinder = " + listener.asBinder());
        } catch (SecurityException e) {
            AppLogger.w("registerLocationListener -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e2) {
            AppLogger.e(e2);
        }
    }

    @Override
    public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
        // No PendingIntent exists on this path, so null is passed, which only matters for the
        // pre-S removeUpdates branches.
        removeUpdatesInternal(listener, null);
    }

    /**
     * Holds the map lock so that concurrent registrations of one binder share a single proxy. A
     * repeat registration returns the existing proxy and ignores the new provider. For example,
     * registering with "gps" and then "network" keeps "gps".
     */
    public final ProxyLocationListener getOrCreateProxy(ILocationListener listener, String provider) {
        synchronized (this.proxyListeners) {
            IBinder listenerBinder = listener.asBinder();
            ProxyLocationListener proxyLocationCallback = this.proxyListeners.get(listenerBinder);
            if (proxyLocationCallback == null) {
                proxyLocationCallback = new ProxyLocationListener(listener, provider);
                try {
                    // Drop the proxy once the client process dies
                    listenerBinder.linkToDeath(() -> removeUpdatesInternal(listener, null), 0);
                } catch (Exception e) {
                    // If linking fails, for instance because the binder is already dead, the error
                    // is only logged and the proxy is still stored.
                    AppLogger.e(e);
                }
                // Stored only after the death link is attempted, keyed by the binder rather than
                // the listener object.
                this.proxyListeners.put(listenerBinder, proxyLocationCallback);
            }
            return proxyLocationCallback;
        }
    }
}
