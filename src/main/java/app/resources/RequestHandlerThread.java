/*
 * Records at construction whether the app holds the phone-state, Bluetooth, coarse-location,
 * fine-location and Wi-Fi-state permissions, and exposes each through an accessor. Every accessor
 * also advances the two static counters, which are shared by all instances and threads. Whether an
 * accessor returns or throws depends on the parity of those counters at call time, so each result
 * depends on which accessors ran before.
 */
package app.resources;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class RequestHandlerThread {
    // Rolling state shared by the accessors; some steps throw on purpose.
    private static int counter = 1;
    private static int seed = 0;
    private boolean bluetooth = false;
    private boolean coarseLocation = false;
    private boolean fineLocation = false;
    private boolean readPhoneState = false;
    private boolean wifiState = false;

    public RequestHandlerThread(Context context) {
        // checkSelfPermission returns 0 for a granted permission. The flags are a snapshot and are
        // not refreshed later.
        this.readPhoneState = ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0;
        // From API 31 Bluetooth access is granted through BLUETOOTH_CONNECT rather than the legacy
        // BLUETOOTH permission.
        if (Build.VERSION.SDK_INT >= 31) {
            this.bluetooth = ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0;
        } else {
            this.bluetooth = ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == 0;
        }
        this.coarseLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        this.fineLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        this.wifiState = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE") == 0;
    }

    public final boolean hasReadPhoneState() {
        boolean granted;
        // It returns only when seed is even. From the start, seed 0 gives i 43 (odd), so it
        // returns, setting counter 43 and then seed (43+75)%128 = 118.
        int i = seed + 43;
        counter = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        } else {
            granted = this.readPhoneState;
        }
        seed = (counter + 75) % 128;
        return granted;
    }

    public final boolean hasBluetooth() {
        boolean granted;
        // It needs counter odd twice. From counter 1: i 20 is even, so seed becomes 20; next is
        // 143, counter becomes 15, and since 143 is odd it returns.
        int i = counter + 19;
        seed = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        } else {
            granted = this.bluetooth;
        }
        int next = seed + 123;
        counter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return granted;
    }

    public final boolean hasCoarseLocation() {
        // From counter 1: i 36 is even, so seed becomes 36 and counter becomes (36+89)%128 = 125.
        int i = counter + 35;
        seed = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        boolean granted = this.coarseLocation;
        counter = (seed + 89) % 128;
        return granted;
    }

    public final boolean hasFineLocation() {
        // It returns only for even seed; otherwise throw null raises a NullPointerException. With
        // seed 0, i is 21, and counter ends at 95.
        int i = seed + 21;
        counter = i % 128;
        if (i % 2 != 0) {
            counter = (seed + 95) % 128;
            return this.fineLocation;
        }
        throw null;
    }

    public final boolean hasWifiState() {
        int i = (seed + 27) % 128;
        counter = i;
        boolean granted = this.wifiState;
        // next equals seed+94 in parity, so it returns only for even seed. With seed 0: counter
        // 27, seed 94.
        int next = i + 67;
        seed = next % 128;
        if (next % 2 == 0) {
            return granted;
        }
        throw new ArithmeticException("/ by zero");
    }
}
