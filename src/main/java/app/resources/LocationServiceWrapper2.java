/*
 * Stands in for the system location manager service as a lazily built singleton. It takes the real
 * ILocationManager out of the platform LocationManager and forwards calls to it, replacing the
 * caller's package name with AppContext2.getPackageName(). Listener registrations are wrapped in
 * ForwardingLocationListener proxies, cached per listener binder in listenerProxies, so that
 * repeated registrations reuse one proxy and removal can find it. A death link removes the
 * registration when the caller's binder dies. Every service call here is wrapped in try/catch:
 * security errors are logged as warnings, other errors are logged, and nothing is rethrown, so the
 * getters then return null.
 */
package app.resources;

import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.ILocationManager;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;

public class LocationServiceWrapper2 extends LocationManager2.Stub {
    private static LocationServiceWrapper2 instance = null;
    // Proxies keyed by the binder of the caller's listener
    private final Map<Object, ForwardingLocationListener> listenerProxies = new LinkedHashMap<>();
    /**
     * Real service object read through ManagerServiceField from the system LocationManager at
     * construction; getHost exposes it.
     */
    private final ILocationManager service;

    /**
     * The check and creation happen under the class lock, so concurrent first calls build only one
     * instance.
     */
    public static LocationServiceWrapper2 getDefault() {
        synchronized (LocationServiceWrapper2.class) {
            if (instance == null) {
                instance = new LocationServiceWrapper2();
            }
        }
        return instance;
    }

    private LocationServiceWrapper2() {
        // Needs AppContext2.getContext() to be ready before the first getDefault call; "location"
        // is the LOCATION_SERVICE name.
        LocationManager context = (LocationManager) AppContext2.getContext().getSystemService("location");
        this.service = (ILocationManager) ManagerServiceField.mService.get(context);
    }

    public ILocationManager getHost() {
        return service;
    }

    @Override
    public void requestLocationUpdates(LocationRequest locationRequest, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String listenerId) throws RemoteException {
        // Only listener-based requests are handled; a request carrying only a PendingIntent is
        // dropped without reaching the service.
        if (listener == null) {
            return;
        }
        try {
            // The interval is read reflectively and clamped at zero, so a value of -5 becomes 0
            // and the request is ignored; only positive intervals get registered.
            long interval = Math.max(0L, LocationRequestReflection.getInterval.invoke(locationRequest).longValue());
            if (interval <= 0) {
                return;
            }
            // The request's provider becomes the proxy's label only when the proxy is new; a
            // listener that registers again keeps the provider from its first request.
            ForwardingLocationListener proxy = proxyFor(listener, LocationRequestReflection.mProvider.get(locationRequest));
            // From SDK 30 the service takes an attribution tag and listener id; older versions
            // take only the package name.
            if (Build.VERSION.SDK_INT >= 30) {
                service.requestLocationUpdates(locationRequest, proxy, intent, AppContext2.getPackageName(), attributionTag, listenerId);
            } else {
                service.requestLocationUpdates(locationRequest, proxy, intent, AppContext2.getPackageName());
            }
            Logger2.info("LocationService requestLocationUpdates count = " + listenerProxies.size() + ", interval = " + interval + ", callingPid = " + android.os.Binder.getCallingPid() + " , proxy = " + proxy + ", listener = " + listener + ", listenerBinder = " + listener.asBinder());
        } catch (java.lang.SecurityException err) {
            Logger2.warn("requestLocationUpdates -> " + err.getClass().getName() + ": " + err.getMessage());
        } catch (java.lang.Exception err2) {
            Logger2.error(err2);
        }
    }

    @Override
    public void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException {
        removeUpdatesInternal(listener, intent);
    }

    /**
     * Shared by removeUpdates, unregisterLocationListener and the death link. The lookup uses the
     * same binder key as proxyFor. When no proxy is found, because the listener was never
     * registered or was already removed, nothing is sent to the service, so a repeated removal
     * does nothing.
     */
    private void removeUpdatesInternal(ILocationListener listener, PendingIntent intent) {
        if (listener == null) {
            return;
        }
        try {
            synchronized (listenerProxies) {
                ForwardingLocationListener proxy = listenerProxies.remove(listener.asBinder());
                Logger2.info("LocationService removeUpdatesInternal count = " + listenerProxies.size() + ", proxy = " + proxy + ", listener = " + listener);
                if (proxy != null) {
                    // The removal call is chosen by SdkVersions checks in this order:
                    // unregisterLocationListener, then the two-argument removeUpdates, then the
                    // form that also takes the host package.
                    if (SdkVersions.hasUnregisterLocationListener()) {
                        service.unregisterLocationListener(proxy);
                    } else if (SdkVersions.hasRemoveUpdatesWithoutPackage()) {
                        service.removeUpdates(proxy, intent);
                    } else {
                        service.removeUpdates(proxy, intent, AppContext2.getPackageName());
                    }
                }
            }
        } catch (java.lang.Exception err) {
            Logger2.error(err);
        }
    }

    @Override
    public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
        // Forwarded with the listener exactly as given, with no lookup in listenerProxies.
        service.locationCallbackFinished(listener);
    }

    @Override
    public Location getLastLocation(LocationRequest locationRequest, String packageName, String attributionTag) throws RemoteException {
        try {
            // Same version split as requestLocationUpdates; the caller's packageName is ignored in
            // both branches.
            if (Build.VERSION.SDK_INT >= 30) {
                return service.getLastLocation(locationRequest, AppContext2.getPackageName(), attributionTag);
            }
            return service.getLastLocation(locationRequest, AppContext2.getPackageName());
        } catch (java.lang.SecurityException err) {
            Logger2.warn("getLastLocation -> " + err.getClass().getName() + ": " + err.getMessage());
        } catch (java.lang.Exception err2) {
            Logger2.error(err2);
        }
        return null;
    }

    @Override
    public Location getLastLocationApi31(String provider, LastLocationRequest locationRequest, String packageName, String attributionTag) throws RemoteException {
        try {
            return service.getLastLocation(provider, locationRequest, AppContext2.getPackageName(), attributionTag);
        } catch (java.lang.SecurityException err) {
            Logger2.warn("getLastLocationApi31 -> " + err.getClass().getName() + ": " + err.getMessage());
        } catch (java.lang.Exception err2) {
            Logger2.error(err2);
        }
        return null;
    }

    @Override
    public void registerLocationListener(String provider, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String listenerId) throws RemoteException {
        try {
            // Uses the same positive-interval filter and proxy reuse as requestLocationUpdates.
            // The provider argument goes to the service as given, while the proxy labels locations
            // with the request's provider.
            long interval = Math.max(0L, LocationRequestReflection.getInterval.invoke(request).longValue());
            if (interval <= 0) {
                return;
            }
            ForwardingLocationListener proxy = proxyFor(listener, LocationRequestReflection.mProvider.get(request));
            service.registerLocationListener(provider, request, proxy, AppContext2.getPackageName(), attributionTag, listenerId);
            Logger2.info("LocationService requestLocationUpdates count = " + listenerProxies.size() + ", interval = " + interval + ", callingPid = " + android.os.Binder.getCallingPid() + " , proxy = " + proxy + ", listener = " + listener + ", listenerBinder = " + listener.asBinder());
        } catch (java.lang.SecurityException err) {
            Logger2.warn("registerLocationListener -> " + err.getClass().getName() + ": " + err.getMessage());
        } catch (java.lang.Exception err2) {
            Logger2.error(err2);
        }
    }

    @Override
    public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
        // No PendingIntent goes with this path, so null is passed for it.
        removeUpdatesInternal(listener, null);
    }

    /**
     * Gets or creates the proxy under the map lock. On creation, the proxy is linked to the
     * listener binder's death with flags 0, and that death handler calls removeUpdatesInternal. If
     * linking throws, the error is logged and the proxy is still cached, so only an explicit
     * removal clears it.
     */
    private ForwardingLocationListener proxyFor(ILocationListener listener, String originProvider) {
        synchronized (listenerProxies) {
            IBinder listenerBinder = listener.asBinder();
            ForwardingLocationListener proxy = listenerProxies.get(listenerBinder);
            if (proxy == null) {
                proxy = new ForwardingLocationListener(listener, originProvider);
                try {
                    listenerBinder.linkToDeath(() -> removeUpdatesInternal(listener, null), 0);
                } catch (java.lang.Exception err) {
                    Logger2.error(err);
                }
                listenerProxies.put(listenerBinder, proxy);
            }
            return proxy;
        }
    }
}
