/*
 * Forwards network request, listen and release calls to the service registered under the name
 * "connectivity". getInstance lazily builds one shared instance. asInterface turns the service
 * binder into an IConnectivityManager proxy, and each request method casts the object returned by
 * the inherited getService() to that type before calling it. Any Throwable from the lookup or the
 * remote call is logged and turned into null or false, so callers learn of a failure only through
 * the return value.
 */
package com.calvitia.sdk.hooks;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;

import com.calvitia.sdk.client.virtualservice.BaseVirtualService;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.net.IConnectivityManager;

/**
 * Client of the virtual "connectivity" service (network requests).
 */
public final class ConnectivityProxy extends BaseVirtualService {
    public static ConnectivityProxy instance;

    private ConnectivityProxy() {
        super("connectivity");
    }

    public static ConnectivityProxy getInstance() {
        // The class lock makes two threads calling at once build only one instance; the field is
        // read for the return after the lock is released.
        synchronized (ConnectivityProxy.class) {
            if (instance == null) {
                instance = new ConnectivityProxy();
            }
        }
        return instance;
    }

    @Override
    public IInterface asInterface(IBinder iBinder) {
        return toService(iBinder);
    }

    public IConnectivityManager toService(IBinder iBinder) {
        return IConnectivityManager.Stub.asInterface(iBinder);
    }

    /**
     * Returns null on any failure, so callers must check the result before keeping or releasing
     * the request.
     */
    public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, int requestTimeout, String callingPackage) {
        try {
            return ((IConnectivityManager) getService()).requestNetwork(networkCapabilities, messenger, iBinder, requestTimeout, callingPackage);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Same failure handling as requestNetwork: a null result means the listen call did not go
     * through.
     */
    public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, String callingPackage) {
        try {
            return ((IConnectivityManager) getService()).listenForNetwork(networkCapabilities, messenger, iBinder, callingPackage);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * A false result covers both a service that declined the release and a call that threw.
     */
    public boolean releaseNetworkRequest(NetworkRequest networkRequest){
        try {
            return ((IConnectivityManager) getService()).releaseNetworkRequest(networkRequest);
        } catch (Throwable e) {
            AppLogger.e(e);
            return false;
        }
    }
}
