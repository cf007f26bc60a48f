/*
 * Client side of a broadcast service that is reached over binder under the name
 * "user_service_broadcast". A lazily created singleton holds one BroadcastManagerProxy. Each
 * register or unregister call first goes through getManager, which points that proxy at the
 * current remote service. sendBroadcast skips the proxy and calls the remote interface directly,
 * logging any exception and then dropping it.
 */
package com.calvitia.sdk.hook;

import android.os.IInterface;

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;
import com.calvitia.sdk.systemservice.broadcast.BroadcastManagerProxy;

public class BroadcastRegistry extends VirtualServiceClient {
    public static BroadcastRegistry instance;
    public final BroadcastManagerProxy manager = new BroadcastManagerProxy();

    /**
     * Converts the raw binder into the typed IBroadcastManager through the AIDL Stub.
     */
    @Override
    public IInterface asInterface(android.os.IBinder binder) {
        return asBroadcastManager(binder);
    }

    public static BroadcastRegistry getInstance() {
        BroadcastRegistry broadcastRegistry;
        // Both the null check and the creation run under the class lock, so concurrent first calls
        // still produce a single instance.
        synchronized (BroadcastRegistry.class) {
            if (instance == null) {
                instance = new BroadcastRegistry();
            }
            broadcastRegistry = instance;
        }
        return broadcastRegistry;
    }

    public BroadcastRegistry() {
        super("user_service_broadcast");
    }

    public IBroadcastManager asBroadcastManager(android.os.IBinder binder) {
        return IBroadcastManager.Stub.asInterface(binder);
    }

    /**
     * Rebinds the one shared proxy on every call, so each call uses the service returned by
     * getRemoteService at that moment. The same proxy object is returned every time.
     */
    public BroadcastManagerProxy getManager() {
        this.manager.setService((IBroadcastManager) getRemoteService());
        return this.manager;
    }

    public void registerReceiver(android.content.BroadcastReceiver broadcastReceiver,
            android.content.IntentFilter intentFilter) {
        getManager().registerReceiver(broadcastReceiver, intentFilter);
    }

    public void registerReceiver(android.content.BroadcastReceiver broadcastReceiver, String... actions) {
        getManager().registerReceiver(broadcastReceiver, actions);
    }

    public void registerStub(IBroadcastReceiver.Stub stub, String... actions) {
        getManager().registerStub(stub, actions);
    }

    public void unregisterReceiver(android.content.BroadcastReceiver broadcastReceiver) {
        getManager().unregisterReceiver(broadcastReceiver);
    }

    public void unregisterStub(IBroadcastReceiver.Stub stub) {
        getManager().unregisterStub(stub);
    }

    /**
     * Behaves like the two-argument form with isOrdered set to false.
     */
    public void sendBroadcast(android.content.Intent intent) {
        try {
            ((IBroadcastManager) getRemoteService()).sendBroadcast(intent, false);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Failures, including a failing remote call, are logged and dropped, so the caller gets no
     * sign of them.
     */
    public void sendBroadcast(android.content.Intent intent, boolean isOrdered) {
        try {
            ((IBroadcastManager) getRemoteService()).sendBroadcast(intent, isOrdered);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
