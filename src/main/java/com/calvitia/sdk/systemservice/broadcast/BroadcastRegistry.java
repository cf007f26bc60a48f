/*
 * Registers BroadcastReceivers with a remote IBroadcastManager by wrapping each in an
 * IBroadcastReceiver binder stub. The stub is kept in receiverStubs under its receiver so
 * unregister can give the same stub back to the manager, and each incoming intent is posted to the
 * host main thread and delivered with the host context.
 */
package com.calvitia.sdk.systemservice.broadcast;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BroadcastRegistry {
    /**
     * Must be set before register or unregister; exceptions from calls through it are caught and
     * logged.
     */
    public IBroadcastManager broadcastManager;
    public final Map<BroadcastReceiver, IBroadcastReceiver.Stub> receiverStubs = new ConcurrentHashMap<>();

    public void setBroadcastManager(IBroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        if (receiver == null || filter == null) {
            AppLogger.w(new InvalidParameterException("receiver or filter is null"));
            return;
        }
        List<String> actions = new ArrayList<>();
        // Only the filter's actions are sent; categories, data and priority play no part in the
        // registration.
        Iterator<String> it = filter.actionsIterator();
        while (it.hasNext()) {
            String action = it.next();
            actions.add(action);
        }
        register(receiver, actions.toArray(new String[0]));
    }

    public void register(BroadcastReceiver receiver, String... actions) {
        if (receiver != null) {
            IBroadcastReceiver.Stub stub = new IBroadcastReceiver.Stub() {
                @Override
                public void onReceive(Intent intent) {
                    // Posting moves receiver code off the binder thread onto the main thread, and
                    // a throw there is logged rather than escaping the handler.
                    HostContext.getMainHandler().post(() -> {
                        try {
                            receiver.onReceive(HostContext.getContext(), intent);
                        } catch (Throwable t) {
                            AppLogger.e(t);
                        }
                    });
                }
            };
            // Registering the same receiver again overwrites its entry with the new stub.
            receiverStubs.put(receiver, stub);
            registerStub(stub, actions);
        }
    }

    public void registerStub(IBroadcastReceiver.Stub stub, String... actions) {
        try {
            broadcastManager.registerReceiver(actions, stub);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unregister(BroadcastReceiver receiver) {
        if (receiver != null) {
            // For a receiver never registered, remove returns null and that null is passed to
            // unregisterStub.
            IBroadcastReceiver.Stub stub = receiverStubs.remove(receiver);
            unregisterStub(stub);
        }
    }

    public void unregisterStub(IBroadcastReceiver.Stub stub) {
        try {
            broadcastManager.unregisterReceiver(stub);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
