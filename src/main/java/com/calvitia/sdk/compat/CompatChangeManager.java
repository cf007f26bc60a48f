/*
 * Keeps an app whose target SDK is below the host's from seeing platform compatibility changes
 * that are gated for newer targets. A static block fills four lists of change IDs, each keyed by
 * the highest app target that should still see its changes as disabled. applyTargetVersion then
 * replaces Compatibility.sCallbacks with a wrapper that consults isChangeAllowed before asking the
 * original object. The wrapper type depends on the device: CallbacksWrapper on Android 11 and
 * BehaviorDelegateWrapper above it. The lists are filled once at class load, and each wrapper
 * keeps the target versions given when it was installed.
 */
package com.calvitia.sdk.compat;

import android.app.AppOpsManager;
import android.app.job.JobInfo;
import android.compat.Compatibility;
import android.compat.Compatibility$Callbacks;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.ArrayList;
import java.util.List;

public class CompatChangeManager {

    /**
     * Change IDs that stay disabled for apps targeting SDK 28 or lower; the other three lists
     * follow the same rule for 29, 30 and 31.
     */
    public static List<Long> disabledUpTo28 = new ArrayList<>();

    public static List<Long> disabledUpTo29 = new ArrayList<>();

    public static List<Long> disabledUpTo30 = new ArrayList<>();

    public static List<Long> disabledUpTo31 = new ArrayList<>();

    static {
        // Each ID comes from RefHelper.getStaticLongField on a named framework field, with a long
        // passed alongside. One try covers the whole block, so an exception from any read leaves
        // every later entry out; only the SystemSensorManager read has its own try, since its
        // Class.forName can fail separately.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                disabledUpTo29.add(RefHelper.getStaticLongField(AppOpsManager.class,
                        "CALL_BACK_ON_CHANGED_LISTENER_WITH_SWITCHED_OP_CHANGE", 148180766L));

                disabledUpTo29.add(RefHelper.getStaticLongField(TelephonyManager.class,
                        "GET_DATA_STATE_R_VERSION", 148534348L));

                disabledUpTo29.add(RefHelper.getStaticLongField(TelephonyManager.class,
                        "CALLBACK_ON_MORE_ERROR_CODE_CHANGE", 130595455L));



                // GPS_STATUS_USAGE goes in only on exactly Android 11; from Android 12 a
                // LocationManager field with the same fallback ID is added under
                // BLOCK_GPS_STATUS_USAGE.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class,
                            "GPS_STATUS_USAGE", 144027538L));
                }
                disabledUpTo28.add(RefHelper.getStaticLongField(SmsManager.class,
                        "GET_TARGET_SDK_VERSION_CODE_CHANGE", 145147528L));

            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                disabledUpTo30.add(RefHelper.getStaticLongField(android.app.PendingIntent.class,
                        "PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED", 160794467L));
                try {
                    disabledUpTo30.add(RefHelper.getStaticLongField(Class.forName("android.hardware.SystemSensorManager"),
                            "CHANGE_ID_SAMPLING_RATE_SENSORS_PERMISSION", 136069189L));
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
                disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class,
                        "BLOCK_IMMUTABLE_PENDING_INTENTS", 171317480L));
                disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class,
                        "BLOCK_PENDING_INTENT_SYSTEM_API_USAGE", 169887240L));
                disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class,
                        "BLOCK_GPS_STATUS_USAGE", 144027538L));
                disabledUpTo30.add(RefHelper.getStaticLongField(TelephonyManager.class,
                        "NULL_TELEPHONY_THROW_NO_CB", 182185642L));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                disabledUpTo31.add(RefHelper.getStaticLongField(JobInfo.class,
                        "THROW_ON_INVALID_PRIORITY_VALUE", 140852299L));
                disabledUpTo31.add(RefHelper.getStaticLongField(JobInfo.class,
                        "DISALLOW_DEADLINES_FOR_PREFETCH_JOBS", 194532703L));
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    /**
     * Alias of isChangeAllowed, and the entry point both wrappers call.
     */
    public static boolean isChangeEnabledFor(long changeId, int appTargetSdkVersion, int hostTargetSdkVersion) {
        return isChangeAllowed(changeId, appTargetSdkVersion, hostTargetSdkVersion);
    }

    /**
     * A change is refused when the app target is at or below a list's limit and the ID is in that
     * list; otherwise it is allowed. Example: an ID in disabledUpTo30 gives false for target 29,
     * because 29 <= 30, and true for target 31, where no check matches.
     */
    public static boolean isChangeAllowed(long changeId, int appTargetSdkVersion, int hostTargetSdkVersion) {
        if (appTargetSdkVersion <= 28 && disabledUpTo28.contains(changeId)) return false;
        if (appTargetSdkVersion <= 29 && disabledUpTo29.contains(changeId)) return false;
        if (appTargetSdkVersion <= 30 && disabledUpTo30.contains(changeId)) return false;
        if (appTargetSdkVersion <= 31 && disabledUpTo31.contains(changeId)) return false;
        return true;
    }

    public static void applyTargetVersion(int appTargetSdkVersion, String vappProcessName) {
        try {
            int hostTargetSdkVersion = HostContext.getTargetSdkVersion();
            AppLogger.d("compatTargetVersion " +
                    " appTargetSdkVersion=" + appTargetSdkVersion +
                    ", hostTargetSdkVersion=" + hostTargetSdkVersion +
                    " , vappProcessName=" + vappProcessName
            );
            final int slice = Build.VERSION.SDK_INT;
            // Wrapping happens only when both the device and the host target are at least R (30).
            if (slice >= Build.VERSION_CODES.R && hostTargetSdkVersion >= Build.VERSION_CODES.R) {
                // An app targeting at least the host's target needs no narrowing, so the original
                // callbacks stay in place.
                if (appTargetSdkVersion >= hostTargetSdkVersion) {
                    return;
                }
                // Example: device 31, host target 33, app target 29 passes both checks and, as the
                // device is not R, installs BehaviorDelegateWrapper. On device 30 with host 30 and
                // app 28, CallbacksWrapper is installed instead.
                if (appTargetSdkVersion <= slice) {
                    if (slice == Build.VERSION_CODES.R) {
                        wrapCallbacks(appTargetSdkVersion, hostTargetSdkVersion);
                    } else {
                        wrapDelegate(appTargetSdkVersion, hostTargetSdkVersion);
                    }
                }
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    /**
     * Reads the current sCallbacks, casts it to BehaviorChangeDelegate and stores a wrapper around
     * it back into the same static field, so a second call wraps the wrapper. A failed cast
     * reaches applyTargetVersion, which logs it.
     */
    public static void wrapDelegate(int appTargetSdkVersion, int hostTargetSdkVersion) {
        Object old = RefHelper.getStaticObjectField(Compatibility.class,
                "sCallbacks");
        RefHelper.setStaticObjectField(Compatibility.class,
                "sCallbacks", new BehaviorDelegateWrapper(
                        (Compatibility.BehaviorChangeDelegate) old,
                        hostTargetSdkVersion,
                        appTargetSdkVersion));
    }

    /**
     * Same swap for Android 11, where sCallbacks is cast to Compatibility$Callbacks instead.
     */
    public static void wrapCallbacks(int appTargetSdkVersion, int hostTargetSdkVersion) {
        Object old = RefHelper.getStaticObjectField(Compatibility.class,
                "sCallbacks");
        RefHelper.setStaticObjectField(Compatibility.class,
                "sCallbacks", new CallbacksWrapper((Compatibility$Callbacks) old,
                        hostTargetSdkVersion, appTargetSdkVersion));
    }

    // AOSP >= S (Android 12)
    public static class BehaviorDelegateWrapper implements Compatibility.BehaviorChangeDelegate {

        public Compatibility.BehaviorChangeDelegate delegate;

        public int hostTargetSdk;

        public int appTargetSdk;

        public BehaviorDelegateWrapper(Compatibility.BehaviorChangeDelegate delegate,
                                       int hostTargetSdk, int appTargetSdk) {
            this.delegate = delegate;
            this.hostTargetSdk = hostTargetSdk;
            this.appTargetSdk = appTargetSdk;
        }

        @Override
        public void onChangeReported(long changeId) {
            try {
                if (delegate != null) {
                    // The report is forwarded by reflection to the wrapped object's reportChange;
                    // with no delegate nothing happens, and errors are only logged.
                    RefHelper.callMethod(delegate, "reportChange", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
        }

        @Override
        public boolean isChangeEnabled(long changeId) {
            try {
                boolean enabled = isChangeEnabledFor(changeId, appTargetSdk, hostTargetSdk);
                if (!enabled) {
                    return false;
                }
                if (delegate != null) {
                    return (Boolean) RefHelper.callMethod(delegate, "isChangeEnabled", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return false;
        }
    }

    // AOSP == R (Android 11)
    public static class CallbacksWrapper extends Compatibility$Callbacks {

        public Compatibility$Callbacks callbacks;

        public int hostTargetSdk;

        public int appTargetSdk;

        public CallbacksWrapper(Compatibility$Callbacks callbacks, int hostTargetSdk, int appTargetSdk) {
            this.callbacks = callbacks;
            this.hostTargetSdk = hostTargetSdk;
            this.appTargetSdk = appTargetSdk;
        }

        /**
         * Mirrors the delegate wrapper for Android 11: the report is forwarded by reflection and
         * failures are logged.
         */
        public void reportChange(long changeId) {
            try {
                if (callbacks != null) {
                    RefHelper.callMethod(callbacks, "reportChange", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
        }

        /**
         * Same decision order as BehaviorDelegateWrapper.isChangeEnabled: a local refusal means
         * false, otherwise the wrapped callbacks decide, and a null or failing call yields false.
         */
        public boolean isChangeEnabled(long changeId) {
            try {
                boolean enabled = isChangeEnabledFor(changeId, appTargetSdk, hostTargetSdk);
                if (!enabled) {
                    return false;
                }
                if (callbacks != null) {
                    return (Boolean) RefHelper.callMethod(callbacks, "isChangeEnabled", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return false;
        }

    }

}
