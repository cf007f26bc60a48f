/*
 * Delivers device locations to a result callback. On construction it sends the better of the
 * last-known GPS and network fixes, and after that it forwards every location update. The
 * provider-state and status callbacks only change two static counters, which are shared by all
 * instances, kept below 128, and never touch location data.
 */
package app;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

final class LastLocationListener implements LocationListener {
    private final ResultCallback target;
    // Counters updated by every callback; they carry no location data.
    private static int sequence = 1;
    private final LocationManager locationManager;
    private static int sequenceB = 0;

    public LastLocationListener(LocationCallback target, Context context) {
        this.target = target;
        locationManager = (LocationManager) context.getSystemService("location");
        Location gpsLocation = locationManager.getLastKnownLocation("gps");
        Location networkLocation = locationManager.getLastKnownLocation("network");
        // Deliver the last GPS fix if it is newer than the network fix, otherwise the network fix.
        if (0L < (gpsLocation != null ? gpsLocation.getTime() : 0L)
                - (networkLocation != null ? networkLocation.getTime() : 0L) && gpsLocation != null) {
            // With a GPS time of 5000 and a network time of 3000, the difference of 2000 is
            // positive, so the GPS fix is sent.
            target.onResult(new LocationFix(gpsLocation));
            return;
        }
        // This branch is reached when GPS is missing or not strictly newer. Equal times favour
        // network, and when both fixes are null nothing is delivered.
        if (networkLocation != null) {
            target.onResult(new LocationFix(networkLocation));
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        LocationFix fix = new LocationFix(location);
        this.target.onResult(fix);
        // This works out to (sequenceB + 73) % 128; for example, a sequenceB of 0 yields 73.
        sequence = (sequenceB + 75 - 1 + 0 - 1) % 128;
    }

    @Override
    public final void onProviderDisabled(String str) {
        int i = sequence;
        int i2 = i & 109;
        // (i & 109) plus (i | 109) equals i + 109, so this is sequence + 109.
        int i3 = i2 - ~((i ^ 109) | i2) - 1;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
        int i = sequenceB;
        int i2 = i & 83;
        int i3 = (i ^ 83) | i2;
        // i3 reduces to i | 83, and the add-without-carry sum gives i + 83, so sequence becomes
        // (sequenceB + 83) % 128.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 64 / 0;
        }
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        int i2 = sequenceB;
        int i3 = i2 & 97;
        // This reduces to (sequenceB + 97) % 128.
        sequence = (i3 - ~((i2 ^ 97) | i3) - 1) % 128;
    }
}
