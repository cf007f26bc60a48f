/*
 * Client-side proxy that forwards location calls to a remote ILocationManager: the inherited
 * TaskStackBuilder() result is cast to ILocationManager on every call, and ActionBar supplies the
 * binder-to-interface conversion for the base class. Every forwarding method catches any Exception
 * from the cast or the remote call and logs it through AppLogger. Query methods then return null,
 * and void methods return silently. getInstance creates one shared instance lazily, under the
 * class monitor.
 */
package com.calvitia.sdk.client.virtualservice.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.client.virtualservice.TaskDescription;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.location.ILocationManager;

public final class LocationClient extends TaskDescription {

    /**
     * Shared instance assigned by getInstance on its first call; it stays null until then.
     */
    public static LocationClient instance;

    /**
     * Hook required by the base class; it turns a raw binder into the ILocationManager stub
     * interface through asLocationManager.
     */
    @Override
    public IInterface ActionBar(IBinder binder) {
        return asLocationManager(binder);
    }

    /**
     * The null check and the assignment both happen inside the class lock, so concurrent first
     * calls construct only one instance.
     */
    public static LocationClient getInstance() {
        synchronized (LocationClient.class) {
            if (instance == null) {
                instance = new LocationClient();
            }
        }
        return instance;
    }

    public LocationClient() {
        // Passes the platform location service name to the base class.
        super(Context.LOCATION_SERVICE);
    }

    public ILocationManager asLocationManager(IBinder binder) {
        return ILocationManager.Stub.asInterface(binder);
    }

    public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName) {
        // Same as the full variant, with a null attribution tag and a null listener id.
        requestLocationUpdatesWithPackage(request, listener, intent, packageName, null, null);
    }

    public void requestLocationUpdatesWithPackage(LocationRequest request, ILocationListener listener, PendingIntent intention, String packageName,
                                                  String attributionTag, String listenerId) {
        // A failure here, including a ClassCastException if the base returns another interface
        // type, is only logged, so the caller gets no signal that registration did not happen.
        try {
            ((ILocationManager) TaskStackBuilder()).requestLocationUpdates(request, listener, intention, packageName, attributionTag, listenerId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void removeUpdates(ILocationListener listener, PendingIntent listenerIntent, String packageName) {
        try {
            ((ILocationManager) TaskStackBuilder()).removeUpdates(listener, listenerIntent, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns null both when the service has no location and when the call fails, so callers
     * cannot tell the two cases apart.
     */
    public Location getLastLocation(LocationRequest request, String packageName, String attributionTag) {
        try {
            return ((ILocationManager) TaskStackBuilder()).getLastLocation(request, packageName, attributionTag);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Same pattern as getLastLocation, but takes a provider name and a LastLocationRequest, and
     * likewise falls back to null on failure.
     */
    public Location getLastLocationApi31(String provider, LastLocationRequest request, String packageName, String attributionTag) {
        try {
            return ((ILocationManager) TaskStackBuilder()).getLastLocationApi31(provider, request, packageName, attributionTag);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void locationCallbackFinished(ILocationListener listener) {
        try {
            ((ILocationManager) TaskStackBuilder()).locationCallbackFinished(listener);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The catch block logs every exception from the remote call, so no RemoteException escapes
     * this method despite the throws clause.
     */
    public void registerLocationListener(String provider, LocationRequest request, ILocationListener listener,
                                         String packageName, String attributionTag, String listenerId) throws RemoteException {
        try {
            ((ILocationManager) TaskStackBuilder()).registerLocationListener(provider, request, listener, packageName, attributionTag, listenerId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * As with registration, errors are logged and swallowed, not rethrown.
     */
    public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
        try {
            ((ILocationManager) TaskStackBuilder()).unregisterLocationListener(listener);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
