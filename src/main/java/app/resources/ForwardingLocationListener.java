/*
 * Wraps a caller's location listener so that every non-null Location it receives has its provider
 * name overwritten with originProvider before being passed on to the wrapped listener. Location
 * batches and single locations go through the ListenerCallbackInvoker and
 * SingleLocationCallbackInvoker helpers. Provider, flush, status and removal callbacks are
 * forwarded unchanged. The Location objects are modified in place, so base receives the same
 * instances the service delivered.
 */
package app.resources;

import android.location.ILocationListener;
import android.location.Location;
import android.os.Bundle;
import android.os.IRemoteCallback;
import android.os.RemoteException;

import java.util.List;

public class ForwardingLocationListener extends ILocationListener.Stub {
    /**
     * The caller's listener that receives every forwarded callback; getBase returns it.
     */
    public ILocationListener base;
    /**
     * Provider name stamped onto each delivered location, taken from the request that created this
     * proxy.
     */
    public String originProvider;

    public ForwardingLocationListener(ILocationListener base, String originProvider) {
        this.base = base;
        this.originProvider = originProvider;
    }

    public ILocationListener getBase() {
        return base;
    }

    @Override
    public void onLocationChanged(List<Location> locations, IRemoteCallback onCompleteCallback) throws RemoteException {
        if (locations != null) {
            for (Location location : locations) {
                if (location != null) {
                    location.setProvider(originProvider);
                }
            }
        }
        // The relabeled list and the completion callback are handed to the invoker with base as
        // the target.
        ListenerCallbackInvoker.onLocationChanged.invoke(base, locations, onCompleteCallback);
    }

    /**
     * Single-location delivery: a null location reaches base untouched, while a non-null one is
     * relabeled first.
     */
    public void onLocationChanged(Location l) throws RemoteException {
        if (l == null) {
            SingleLocationCallbackInvoker.onLocationChanged.invoke(base, l);
        } else {
            l.setProvider(originProvider);
            SingleLocationCallbackInvoker.onLocationChanged.invoke(base, l);
        }
    }

    /**
     * Passes through with the provider argument unchanged, unlike the location callbacks.
     */
    @Override
    public void onProviderEnabledChanged(String provider, boolean enabled) throws RemoteException {
        base.onProviderEnabledChanged(provider, enabled);
    }

    @Override
    public void onFlushComplete(int requestCode) throws RemoteException {
        base.onFlushComplete(requestCode);
    }

    public void onStatusChanged(String provider, int status, Bundle extras) throws RemoteException {
        base.onStatusChanged(provider, status, extras);
    }

    public void onProviderEnabled(String provider) throws RemoteException {
        base.onProviderEnabled(provider);
    }

    public void onProviderDisabled(String provider) throws RemoteException {
        base.onProviderDisabled(provider);
    }

    public void onRemoved() throws RemoteException {
        base.onRemoved();
    }
}
