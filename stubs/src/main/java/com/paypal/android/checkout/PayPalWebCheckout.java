package com.paypal.android.checkout;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for PayPal's web checkout (a remote payment service that cannot be had here). No
 * payment is ever made: each checkout answers canceled, unless a test's own call to
 * {@link #approveNext()} lets the next one answer approved. The answer comes on the main thread.
 */
public final class PayPalWebCheckout {
    public interface Listener {
        void onApproved(String orderId);

        void onCanceled(String orderId);
    }

    private static boolean approveNext;

    private PayPalWebCheckout() {
    }

    public static synchronized void approveNext() {
        approveNext = true;
    }

    public static void start(String orderId, Listener listener) {
        final boolean approved;
        synchronized (PayPalWebCheckout.class) {
            approved = approveNext;
            approveNext = false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (approved) {
                listener.onApproved(orderId);
            } else {
                listener.onCanceled(orderId);
            }
        });
    }
}
