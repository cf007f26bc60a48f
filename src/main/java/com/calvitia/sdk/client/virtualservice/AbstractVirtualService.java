/*
 * Lazily fetches a named service through VirtualServiceClient and caches the typed interface with
 * the connection ID it was obtained under. isConnected trusts the cache only while that ID is
 * positive and equals the client's current ID. When the ID changes, getService fetches the binder
 * again and converts it through the subclass's asInterface. Errors are logged, and the cached
 * service, which may be null, is returned.
 */
package com.calvitia.sdk.client.virtualservice;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;

import java.net.ConnectException;

public abstract class AbstractVirtualService<S extends IInterface> {
    public final String serviceName;
    public int connectedId;
    public S service;

    public AbstractVirtualService(String serviceName) {
        this.serviceName = serviceName;
    }

    public boolean isConnected() {
        boolean result = false;
        try {
            // Copies the fields into locals so both checks see the same values even if another
            // thread reassigns them.
            final S service = this.service;
            if (service != null) {
                final int connectedId = this.connectedId;
                // An ID of 0 or below never counts as connected.
                if (connectedId > 0
                        && connectedId == VirtualServiceClient.get().getConnectionId()) {
                    result = true;
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    public S getService() {
        try {
            if (!isConnected()) {
                final IBinder binder = VirtualServiceClient.get().getService(serviceName);
                // Recording the ID lets a later change of connection invalidate this cached
                // service.
                connectedId = VirtualServiceClient.get().getConnectionId();
                service = asInterface(binder);
            }
            if (service == null) {
                // Thrown only so the catch below logs it; the caller still receives null.
                throw new ConnectException("virtual service not connected: " + serviceName);
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return service;
    }

    public abstract S asInterface(IBinder binder);
}
