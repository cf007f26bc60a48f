/*
 * Turns off StrictMode's VM check that ends a process on file URI exposure. It tries
 * StrictMode.disableDeathOnFileUriExposure first and, when that throws, clears the two flag bits
 * in sVmPolicyMask, whose values are read by reflection at class load.
 */
package com.calvitia.sdk.compat;

import com.calvitia.sdk.reflect.StaticIntFieldDef;
import com.calvitia.sdk.reflect.android.os.Ref_StrictMode;

public class FileUriExposureCompat {

    public static int detectFileUriExposure;

    public static int penaltyDeathOnFileUriExposure;

    static {
        StaticIntFieldDef detectFileUriExposureField =
                Ref_StrictMode.DETECT_VM_FILE_URI_EXPOSURE;
        // The fallback values apply only when the reflected field definition is null.
        detectFileUriExposure = (detectFileUriExposureField == null) ?
                8192 : detectFileUriExposureField.get();

        StaticIntFieldDef penaltyDeathOnFileUriExposureField =
                Ref_StrictMode.PENALTY_DEATH_ON_FILE_URI_EXPOSURE;
        penaltyDeathOnFileUriExposure = (penaltyDeathOnFileUriExposureField == null) ?
                67108864 : penaltyDeathOnFileUriExposureField.get();
    }

    public static boolean disableFileUriDeath() {
        try {
            Ref_StrictMode.disableDeathOnFileUriExposure.invoke();
            return true;
        } catch (Throwable e) {
            // fall back to clearing the flags in the VM policy mask directly
        }

        try {
            int oldPolicy = Ref_StrictMode.sVmPolicyMask.get();
            // Only the two flag bits are cleared and every other bit of the mask stays as it was;
            // the method returns false only when both paths throw.
            int newPolicy = oldPolicy & ~(detectFileUriExposure|penaltyDeathOnFileUriExposure);
            Ref_StrictMode.sVmPolicyMask.set(newPolicy);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


}
