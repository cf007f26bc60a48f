/*
 * Re-sends the intent carried inside a received broadcast to its virtual user, off the main
 * thread. onReceive queues a copy of the intent on a shared executor. dispatch then parses
 * VirtualIntentData, normalises the flags through adjustFlags, and sends through a PendingIntent,
 * falling back to a plain broadcast.
 */
package com.calvitia.sdk.proxy;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

import app.resources.FeatureFlags;
import app.resources.IntentUtils;
import app.resources.Logger2;
import app.resources.ThreadPools;
import app.resources.VirtualIntentData;

public class PendingReceiverProxyStub extends BroadcastReceiver {
    private final ExecutorService executor = ThreadPools.getExecutor();

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The worker thread reads this copy, not the delivered intent object.
        final Intent safeIntent = new Intent(intent);
        final PendingResult request = goAsync();
        executor.execute(() -> dispatch(context, safeIntent, request));
        // The async result is finished as soon as the task is queued, without waiting for
        // dispatch.
        boolean noResult = (request != null) ? false : true;
        if (!noResult) {
            request.finish();
        }
    }

    private void dispatch(Context context, Intent intent, PendingResult request) {
        VirtualIntentData pending = null;
        try {
            // Parse errors are only printed. A null result, like a userId of -1 below, means
            // nothing is sent.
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
            if (pending.userId != -1) {
                // A stored flags value of 0 becomes FLAG_UPDATE_CURRENT before the mutability
                // check.
                int flags = adjustFlags(pending.flags != 0 ? pending.flags : PendingIntent.FLAG_UPDATE_CURRENT);
                Intent targetIntent = IntentUtils.createIntent(pending.intent, pending.userId);
                // Without a pending result the broadcast carries result code 0.
                int resultCode = (request != null) ? request.getResultCode() : 0;
                try {
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, targetIntent, flags);
                    pendingIntent.send(resultCode);
                } catch (Exception e) {
                    Logger2.error("Failed to send Broadcast " + pending.intent + " flags=" + flags, e);
                    // The fallback broadcasts the same target intent directly, without the flags
                    // or the result code.
                    context.sendBroadcast(targetIntent);
                }
            }
        }
    }

    /**
     * Drops FLAG_MUTABLE when both mutability flags are set, and adds FLAG_IMMUTABLE
     * when none is set and the platform requires one.
     */
    private static int adjustFlags(int flags) {
        boolean immutable = (flags & PendingIntent.FLAG_IMMUTABLE) != 0;
        boolean mutable = (flags & PendingIntent.FLAG_MUTABLE) != 0;
        if (immutable) {
            // XOR clears only FLAG_MUTABLE because that bit is known to be set here. For example,
            // 0x0E000000 (update current, immutable, mutable) becomes 0x0C000000.
            return mutable ? (PendingIntent.FLAG_MUTABLE ^ flags) : flags;
        } else {
            // Flags that already carry FLAG_MUTABLE alone are returned unchanged.
            return FeatureFlags.requiresMutabilityFlag() && !mutable ? (flags | PendingIntent.FLAG_IMMUTABLE) : flags;
        }
    }
}
