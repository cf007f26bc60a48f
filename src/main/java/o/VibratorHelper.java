/*
 * Static wrappers around the system vibrator service. The service is fetched lazily through the
 * app context and cached, and each call does nothing when the service is unavailable.
 */
package o;

import android.os.Vibrator;

import androidx.annotation.RequiresPermission;

import app.resources.AppContext;

public class VibratorHelper {
    private static Vibrator vibrator;

    @RequiresPermission("android.permission.VIBRATE")
    public static void vibrate(long j) {
        Vibrator vibrator2 = getVibrator();
        // A null service makes the call a silent no-op instead of throwing.
        if (vibrator2 != null) {
            vibrator2.vibrate(j);
        }
    }

    @RequiresPermission("android.permission.VIBRATE")
    public static void vibrate(long[] jArr, int i) {
        Vibrator vibrator2 = getVibrator();
        if (vibrator2 != null) {
            // The pattern and repeat index are passed through unchanged to Vibrator.vibrate.
            vibrator2.vibrate(jArr, i);
        }
    }

    @RequiresPermission("android.permission.VIBRATE")
    public static void cancel() {
        Vibrator vibrator2 = getVibrator();
        if (vibrator2 != null) {
            vibrator2.cancel();
        }
    }

    private static Vibrator getVibrator() {
        // Only a non-null result stays cached; a null result leaves the field null, so the next
        // call repeats the lookup.
        if (vibrator == null) {
            vibrator = (Vibrator) AppContext.getContext().getSystemService("vibrator");
        }
        return vibrator;
    }
}
