/*
 * Starts, for a virtual user, the service intent wrapped in the start command. The work runs on a
 * shared executor, which parses VirtualIntentData and hands the wrapped intent to
 * VirtualActivityManager.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;

import app.resources.ThreadPools;
import app.resources.VirtualIntentData;
import app.resources.VirtualActivityManager;

public class PendingServiceProxyStub extends Service {
    private final ExecutorService executor = ThreadPools.getExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> handleIntent(intent));
        // START_NOT_STICKY: the system does not recreate this service to redeliver commands after
        // it is killed.
        return START_NOT_STICKY;
    }

    private void handleIntent(Intent intent) {
        startTarget(intent);
    }

    private void startTarget(Intent intent) {
        VirtualIntentData pending = null;
        try {
            VirtualIntentData data = VirtualIntentData.fromIntent(intent, false);
            pending = data;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        boolean found = false;
        if (pending != null) {
            found = true;
        }
        if (found) {
            // If parsing fails or the userId is -1, nothing is started and stopSelf is not called.
            if (pending.userId != -1) {
                VirtualActivityManager.getDefault().startService(this, pending.intent);
                stopSelf();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
