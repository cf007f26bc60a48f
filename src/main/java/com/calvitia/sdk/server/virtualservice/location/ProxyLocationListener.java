/*
 * Forwards the system's location callbacks to a wrapped client listener, rewriting the provider
 * name of each delivered Location to the one fixed at construction. The two location-delivery
 * callbacks rewrite, then reach the client through reflection handles from the
 * Ref_ILocationListener classes. Every other callback is passed to base directly with its
 * arguments untouched. The only state is the wrapped listener and the provider name, and neither
 * is changed after construction.
 */
package com.calvitia.sdk.server.virtualservice.location;

import android.location.ILocationListener;
import android.location.Location;
import android.os.Bundle;
import android.os.IRemoteCallback;
import android.os.RemoteException;

import com.calvitia.sdk.reflect.android.location.Ref_ILocationListener;
import com.calvitia.sdk.reflect.android.location.Ref_ILocationListenerApi31;

import java.util.List;

/**
 * Wraps a client location listener and restores the originally requested provider
 * name on every delivered location before forwarding it.
 */
public class ProxyLocationListener extends ILocationListener.Stub {
    /**
     * The client listener that receives every forwarded callback; getBase returns this same
     * reference.
     */
    public ILocationListener base;
    public String originProvider;

    public ProxyLocationListener(ILocationListener base, String originProvider) {
        this.base = base;
        this.originProvider = originProvider;
    }

    public ILocationListener getBase() {
        return this.base;
    }

    @Override
    public void onLocationChanged(List<Location> locations, IRemoteCallback onCompleteCallback) throws RemoteException {
        if (locations != null) {
            for (Location location : locations) {
                if (location != null) {
                    // Null entries are skipped. Each Location is modified in place, so the client
                    // receives the same objects carrying originProvider.
                    location.setProvider(this.originProvider);
                }
            }
        }
        // Uses the API 31 reflection handle rather than a direct call on base, passing the
        // possibly-null list and the completion callback through unchanged.
        Ref_ILocationListenerApi31.onLocationChanged.invoke(this.base, new Object[]{locations, onCompleteCallback});
    }

    /**
     * Single-location form, delivered through the older Ref_ILocationListener handle after the
     * same provider rewrite.
     */
    public void onLocationChanged(Location location) throws RemoteException {
        if (location != null) {
            location.setProvider(this.originProvider);
        }
        Ref_ILocationListener.onLocationChanged.invoke(this.base, new Object[]{location});
    }

    @Override
    public void onProviderEnabledChanged(String provider, boolean enabled) throws RemoteException {
        // Unlike the location callbacks, the provider name here is not rewritten, so the client
        // sees the name reported by the system.
        this.base.onProviderEnabledChanged(provider, enabled);
    }

    @Override
    public void onFlushComplete(int requestCode) throws RemoteException {
        this.base.onFlushComplete(requestCode);
    }

    public void onStatusChanged(String provider, int status, Bundle extras) throws RemoteException {
        this.base.onStatusChanged(provider, status, extras);
    }

    public void onProviderEnabled(String provider) throws RemoteException {
        this.base.onProviderEnabled(provider);
    }

    public void onProviderDisabled(String provider) throws RemoteException {
        this.base.onProviderDisabled(provider);
    }

    public void onRemoved() throws RemoteException {
        this.base.onRemoved();
    }
}
