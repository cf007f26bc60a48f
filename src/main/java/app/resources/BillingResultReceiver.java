/*
 * Passes a ResultReceiver's result on to a stored callback, using the Handler given at
 * construction. The result code is ignored, and only the bundle is read.
 */
package app.resources;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.play_billing.zzb;

final class BillingResultReceiver extends ResultReceiver {

    final BillingResultCallback buffer;

    BillingResultReceiver(BillingManager billingManager, Handler handler, BillingResultCallback buffer) {
        super(handler);
        this.buffer = buffer;
    }

    // Passes the result read from the bundle on to the callback.
    @Override
    public final void onReceiveResult(int resultCode, @Nullable Bundle bundle) {
        // The bundle and the tag string go to the billing library helper, and whatever it returns
        // goes to the callback.
        this.buffer.onResult(zzb.zzf(bundle, "BillingClient"));
    }
}
