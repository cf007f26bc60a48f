/*
 * Holds a location's latitude and longitude as character arrays, puts them into a JSON object, and
 * wipes them when run. Two static counters, shared by all instances, are stepped on each call, and
 * their parity decides whether a call returns or throws.
 */
package app.resources;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationPayload implements Runnable {
    // Branch counters; an odd value sends a method down its failing path.
    private static int stateCounter = 1;
    private static int branchCounter = 0;
    public char[] latitude;
    public char[] longitude;

    public LocationPayload(Location location) {
        // Each coordinate is kept as the decimal text of its double, e.g. 51.5 as "51.5", in an
        // array that run can later wipe.
        this.latitude = CharArrays.fromString(java.lang.String.valueOf(location.getLatitude()));
        this.longitude = CharArrays.fromString(java.lang.String.valueOf(location.getLongitude()));
    }

    public LocationPayload() {
    }

    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("Latitude", CharArrays.toText(this.latitude));
            jsonObject.putOpt("Longitude", CharArrays.toText(this.longitude));
            int state = branchCounter;
            // This equals (state + 105) % 128, because twice the OR minus the XOR of two values is
            // their sum.
            stateCounter = (((state | 105) << 1) - (((~state) & 105) | (state & -106))) % 128;
        } catch (JSONException e) {
            ErrorLogger.getInstance().logError("13101", e.getLocalizedMessage(), null);
        }
        // For example, a stateCounter of 5 gives i = 8, so the object is returned; a stateCounter
        // of 4 gives 7, which throws.
        int i = stateCounter + 3;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return jsonObject;
        }
        throw null;
    }

    // Wipes the stored coordinates.
    @Override
    public final void run() {
        int i = branchCounter;
        // This equals i + 55, so an even branchCounter takes the wipe-then-return path and an odd
        // one wipes and then throws.
        int next = ((i | 55) << 1) - (((~i) & 55) | (i & -56));
        stateCounter = next % 128;
        if (next % 2 != 0) {
            CharArrays.wipe(this.latitude);
            CharArrays.wipe(this.longitude);
            int i2 = branchCounter;
            int next2 = ((i2 | 53) << 1) - (((~i2) & 53) | (i2 & -54));
            stateCounter = next2 % 128;
            if (next2 % 2 != 0) {
                return;
            }
            int[] empty = new int[0];
            try {
                int length = 88 / empty.length;
                return;
            } catch (java.lang.Throwable error) {
                throw error;
            }
        } else {
            CharArrays.wipe(this.latitude);
            CharArrays.wipe(this.longitude);
            throw null;
        }
    }
}
