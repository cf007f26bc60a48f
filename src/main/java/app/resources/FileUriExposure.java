/*
 * Turns off the StrictMode rule that kills the process on file URI exposure. It first calls the
 * platform method and otherwise clears the detect and penalty bits from the VM policy mask.
 */
package app.resources;

import com.calvitia.sdk.reflect.StaticIntFieldDef;

public class FileUriExposure {
    /**
     * These are fallback bit values; the static block replaces them with the platform constants
     * when those can be read.
     */
    public static int detectFlag = 8192;
    public static int penaltyFlag = 67108864;

    static {
         StaticIntFieldDef constantRef = StrictModeReflect.DETECT_VM_FILE_URI_EXPOSURE;
         if (constantRef != null) {
            detectFlag = constantRef.get();
         }
         constantRef = StrictModeReflect.PENALTY_DEATH_ON_FILE_URI_EXPOSURE;
         if (constantRef != null) {
            penaltyFlag = constantRef.get();
         }
    }

    public static boolean disableDeathOnFileUriExposure() {
        try {
            StrictModeReflect.disableDeathOnFileUriExposure.invoke();
            return true;
        } catch (Throwable e) {
            // Clear the flags from the VM policy mask directly
            try {
                int oldPolicy = StrictModeReflect.sVmPolicyMask.get();
                // Clears both bits and keeps all the others; with the fallback values, a mask of
                // 0x4002001 becomes 0x1.
                int newPolicy = oldPolicy & (~(detectFlag | penaltyFlag));
                StrictModeReflect.sVmPolicyMask.set(newPolicy);
                return true;
            } catch (Throwable e2) {
                e2.printStackTrace();
                // Returns false only when both the platform call and the mask edit have failed.
                return false;
            }
        }
    }
}
