/*
 * Routes broadcasts to receivers in other processes, identified by their IBinder, and passes
 * in-process receivers on to LocalReceiverRegistry. A remote caller registers a list of actions
 * together with a binder, and the binder is watched for death so that its record is dropped on its
 * own. sendBroadcast matches the intent's action against each stored record and calls onReceive on
 * every matching proxy, either on the caller's thread or on the shared executor. Each of the three
 * methods that touch bindings synchronizes on it.
 */
package com.calvitia.sdk.server.customservice.broadcast;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.concurrent.ExecutorFactory;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.systemservice.broadcast.LocalReceiverRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class BinderBroadcastManagerService extends IBroadcastManager.Stub {

    public static BinderBroadcastManagerService instance;

    public final LocalReceiverRegistry receivers;
    /**
     * Records are keyed by binder.hashCode(), so one binder holds at most one record at a time.
     */
    public final SparseArray<ReceiverRecord> bindings;
    public final ExecutorService executor;

    public static BinderBroadcastManagerService getDefault() {
        synchronized (BinderBroadcastManagerService.class) {
            if (instance == null) {
                instance = new BinderBroadcastManagerService();
            }
        }
        return instance;
    }

    public BinderBroadcastManagerService() {
        receivers = new LocalReceiverRegistry();
        bindings = new SparseArray<>();
        executor = ExecutorFactory.getDefault();
        receivers.setManagerService(this);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.registerReceiver(receiver, filter);
    }

    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        receivers.registerReceiverForActions(receiver, actions);
    }

    public void registerReceiver(IBroadcastReceiver.Stub receiver, String... actions) {
        receivers.registerBinderReceiver(receiver, actions);
    }

    /**
     * Does nothing for a null binder or a null or empty action list. If the binder is already
     * dead, linkToDeath throws RemoteException, which is logged, and nothing is stored.
     */
    @Override
    public void registerReceiver(String[] actions, IBinder binder) {
        try {
            int pid = Binder.getCallingPid();
            if (binder != null && actions != null && actions.length > 0) {
                // Drop the registration when the remote receiver dies
                binder.linkToDeath(() -> {
                    try {
                        unregisterReceiver(binder);
                    } catch (Exception e) {
                        AppLogger.e(e);
                    }
                }, 0);
                synchronized (bindings) {
                    ReceiverRecord bar = new ReceiverRecord(Arrays.asList(actions), binder);
                    // Registering the same binder again replaces its earlier record, and with it
                    // the earlier action list.
                    bindings.put(binder.hashCode(), bar);
                    AppLogger.d("[" + pid + "] register virtual receiver " + binder + ", actions = " + Arrays.toString(actions));
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.unregisterReceiver(receiver);
    }

    /**
     * Finds records by comparing each stored binder by identity rather than by looking up the
     * hashCode key; a null binder is a no-op.
     */
    @Override
    public void unregisterReceiver(IBinder binder) {
        if (binder == null) {
            return;
        }
        try {
            synchronized (bindings) {
                int i = 0;
                while (i < bindings.size()) {
                    int key = bindings.keyAt(i);
                    ReceiverRecord bar = bindings.valueAt(i);
                    if (bar.getBinder() == binder) {
                        bindings.remove(key);
                        AppLogger.d("unregister virtual receiver " + binder);
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Nothing is delivered for a null intent or for one with an empty action.
     */
    @Override
    public void sendBroadcast(final Intent intent, boolean short_) {
        Runnable runnable = () -> {
            try {
                List<IBroadcastReceiver> broadcastReceivers = new ArrayList<>();
                if (intent != null) {
                    String action = intent.getAction();
                    if (!TextUtils.isEmpty(action)) {
                        // Matching receivers are copied out under the lock, so the remote
                        // onReceive calls below run without holding bindings.
                        synchronized (bindings) {
                            int i = 0;
                            while (i < bindings.size()) {
                                ReceiverRecord holder = bindings.valueAt(i);
                                if (holder.getActions().contains(action)) {
                                    broadcastReceivers.add(holder.getReceiver());
                                }
                                // This equals i + 1. For even i, (i & 1) << 1 is 0 and i ^ 1 is i
                                // + 1 (4 gives 5). For odd i, it is 2 + (i - 1) (3 gives 4).
                                i = ((i & 1) << 1) + (i ^ 1);
                            }
                        }
                    }
                }
                int i = 0;
                while (i < broadcastReceivers.size()) {
                    // Each delivery has its own catch, so one failing or dead receiver does not
                    // stop delivery to the rest.
                    try {
                        IBroadcastReceiver receiver = broadcastReceivers.get(i);
                        receiver.onReceive(intent);
                    } catch (Throwable e) {
                        AppLogger.e("send broadcast error " + intent + ", " + e);
                    }
                    i = ((i & 1) << 1) + (i ^ 1);
                }
            } catch (Throwable e) {
                AppLogger.e(e);
            }
        };
        // Deliver inline when requested, otherwise on the executor
        if (short_) {
            // The caller's thread stays here until each onReceive call has returned.
            runnable.run();
        } else {
            executor.execute(runnable);
        }
    }

}
