/*
 * Wraps Android BroadcastReceivers as hub callbacks and registers them with an injected
 * ReceiverManager by action name. Each receiver's wrapper is kept in a concurrent map, so
 * unregistering by receiver finds the same callback instance. Every delivery is re-posted to the
 * main handler. setReceiverManager must be called before any register or unregister; until then
 * the calls throw, and the exception is caught and only logged.
 */
package app.resources;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BroadcastRegistry {

    /**
     * Holds the wrapper created for each receiver. Registering the same receiver again replaces
     * the stored entry.
     */
    private final Map<BroadcastReceiver, BroadcastHub.IntentCallback> descriptions = new ConcurrentHashMap<>();
    private ReceiverManager receiverManager;

    public void setReceiverManager(ReceiverManager receiverManager) {
        this.receiverManager = receiverManager;
    }


    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (receiver == null || filter == null) {
            Logger2.logThrowable(new InvalidParameterException("receiver or filter is null"));
        } else {
            // Only the filter's actions are carried over; categories, data and priority in the
            // filter are not passed to the manager.
            List<String> actions = new ArrayList<>();
            Iterator<String> actionItr = filter.actionsIterator();
            while(actionItr.hasNext()) {
                actions.add(actionItr.next());
            }
            registerReceiver(receiver, actions.toArray(new String[0]));
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        if (receiver != null) {
            // The wrapper runs the receiver on the main thread with the app context. A throwing
            // receiver is logged rather than propagated into the hub.
            BroadcastHub.IntentCallback description = new BroadcastHub.IntentCallback() {
                @Override
                public void onReceive(Intent intent) {
                    AppContext2.getMainHandler().post(() -> {
                        try {
                            receiver.onReceive(AppContext2.getContext(), intent);
                        } catch (Throwable throwable) {
                            Logger2.logThrowable(throwable);
                        }
                    });
                }
            };
            // Stored before registration, so the wrapper stays in the map even when registration
            // fails and is only logged.
            descriptions.put(receiver, description);
            registerDescription(description, actions);
        }
    }

    public void registerDescription(BroadcastHub.IntentCallback description, String... actions) {
        try {
            receiverManager.registerReceiver(actions, description);
        } catch (Exception ex) {
            Logger2.logThrowable(ex);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (receiver != null) {
            // For a receiver that was never registered, remove returns null and null is what gets
            // passed on.
            unregisterDescription(descriptions.remove(receiver));
        }
    }

    public void unregisterDescription(BroadcastHub.IntentCallback description) {
        try {
            receiverManager.unregisterReceiver(description);
        } catch (Exception ex) {
            Logger2.logThrowable(ex);
        }
    }

}
