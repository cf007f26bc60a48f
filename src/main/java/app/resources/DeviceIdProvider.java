/*
 * Supplies a device identifier string for a given Android Context.
 */
package app.resources;

import android.content.Context;

public interface DeviceIdProvider {
    String getDeviceId(Context context);
}
