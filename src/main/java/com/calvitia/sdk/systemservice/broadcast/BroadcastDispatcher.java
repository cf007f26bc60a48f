/*
 * Delivers broadcasts to in-process receivers by tunnelling them through one system broadcast
 * action built from the server package name. forward hides the real action in an extra and sends
 * the intent under that shared action; the single receiver set up by ensureRegistered restores the
 * action and hands the intent to each ReceiverRecord whose action list contains it. Records live
 * in receiverRecords, guarded by its own lock, and addReceiver registers the shared receiver on
 * first use.
 */
package com.calvitia.sdk.systemservice.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BroadcastDispatcher {
    public static BroadcastDispatcher instance;
    public boolean registered = false;
    public final Map<BroadcastReceiver, ReceiverRecord> receiverRecords = new HashMap<>();

    private BroadcastDispatcher() {

    }

    public static BroadcastDispatcher getInstance() {
        synchronized (BroadcastDispatcher.class) {
            if (instance == null) {
                instance = new BroadcastDispatcher();
            }
        }
        return instance;
    }

    public void forward(Intent intent) {
        // The passed intent is changed in place: its action is replaced and the original is kept
        // under __lite_action__ for onReceive to restore.
        intent.putExtra("__lite_action__", intent.getAction());
        intent.setAction("__lite_dispatch_receiver_" + LiteConfig.get().getServerPackageName() + "__");
        HostActivityManager.get().sendBroadcastNotException(intent);
    }

    public void addReceiver(BroadcastReceiver receiver, String... actions) {
        ensureRegistered();
        // Adding the same receiver again replaces its earlier actions instead of merging them.
        ReceiverRecord receiverRecord = new ReceiverRecord(receiver, Arrays.asList(actions));
        synchronized (receiverRecords) {
            receiverRecords.put(receiver, receiverRecord);
        }
    }

    public void removeReceiver(BroadcastReceiver receiver) {
        synchronized (receiverRecords) {
            receiverRecords.remove(receiver);
        }
    }

    public final void ensureRegistered() {
        synchronized (this) {
            if (registered) {
                return;
            }
            // Set under the lock before registering, so concurrent first calls register the shared
            // receiver only once.
            registered = true;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra("__lite_action__");
                // Intents that arrive without the stashed action are dropped.
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                intent.removeExtra("__lite_action__");
                intent.setAction(action);
                dispatchToReceivers(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("__lite_dispatch_receiver_" + LiteConfig.get().getServerPackageName() + "__");
        HostActivityManager.get().registerReceiverNotException(receiver, filter, createHandler());
    }

    public final void dispatchToReceivers(Context context, Intent intent) {
        try {
            Collection<ReceiverRecord> records;
            synchronized (receiverRecords) {
                // Snapshot taken under the lock so receivers run unlocked and may add or remove
                // records during dispatch.
                records = new ArrayList<>(receiverRecords.values());
            }
            List<BroadcastReceiver> receivers = new ArrayList<>();
            if (intent != null) {
                String action = intent.getAction();
                for (ReceiverRecord record : records) {
                    // Matching is exact string equality; a receiver that throws is logged and the
                    // rest still run.
                    if (record.getActions().contains(action)) {
                        receivers.add(record.getReceiver());
                    }
                }
            }
            for (int i = 0; i < receivers.size(); i++) {
                try {
                    receivers.get(i).onReceive(context, intent);
                } catch (Throwable t) {
                    AppLogger.e("send broadcast error " + intent + ", " + t);
                }
            }
        } catch (Throwable t) {
            AppLogger.e(t);
        }
    }

    public final Handler createHandler() {
        // A new HandlerThread per call; ensureRegistered calls this once, so all dispatch runs on
        // that thread, not the main thread.
        HandlerThread handlerThread = new HandlerThread("_lite_dispatch_receiver_");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        return handler;
    }
}
