/*
 * Keeps one process-wide wrapper over the connectivity service's binder interface, created on
 * first get or by init, and forwards network request and listen calls to the interface it
 * resolves.
 */
package com.calvitia.sdk.context.systemservice;

import android.content.Context;
import android.net.IConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

/** Wraps the connectivity service binder: network requests of guests are made as the host's. */
public class HostConnectivityManager extends SystemServiceWrapper<IConnectivityManager> {

    /**
     * Public and static, so init can replace it at any time; get only creates one while it is
     * null.
     */
    public static HostConnectivityManager instance;

    public static HostConnectivityManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static void init() {
        // Each call builds a fresh wrapper, replacing any earlier instance.
        instance = new HostConnectivityManager();
    }

    public HostConnectivityManager() {
        // The service name lets the superclass look up the connectivity binder.
        super(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public IConnectivityManager newStubInterface(IBinder binder) {
        // Turns the raw binder into the typed IConnectivityManager, either the local object or a
        // proxy.
        return IConnectivityManager.Stub.asInterface(binder);
    }

    public NetworkRequest requestNetwork(int asUid, NetworkCapabilities caps, int reqType, Messenger messenger,
                                         int timeoutMs, IBinder binder, int legacyType, int callbackFlags,
                                         String callingPackageName, String callingAttributionTag) throws RemoteException {
        // Arguments pass through unchanged in the order the service method takes them; a
        // RemoteException from the service reaches the caller.
        return getService().requestNetwork(asUid, caps, reqType, messenger, timeoutMs, binder, legacyType,
                callbackFlags, callingPackageName, callingAttributionTag);
    }

    public NetworkRequest listenForNetwork(NetworkCapabilities caps, Messenger messenger, IBinder binder,
                                           int callbackFlags, String callingPackageName,
                                           String callingAttributionTag) throws RemoteException {
        // Same pass-through as requestNetwork, for a listen request that takes no uid, request
        // type, timeout or legacy type.
        return getService().listenForNetwork(caps, messenger, binder, callbackFlags, callingPackageName,
                callingAttributionTag);
    }
}
