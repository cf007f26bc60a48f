/*
 * Exposes the framework's activity-start result codes, read by reflection from ActivityManager
 * with fixed fallbacks, and two helpers that reach the system activity manager through
 * ActivityManagerNative.getDefault. Both helpers depend on the reflection definitions having
 * resolved. setRequestedOrientation tries the public Activity call first and only drops to the
 * binder call when that throws.
 */
package com.calvitia.sdk.compat;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.StaticIntFieldDef;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityManager;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityManagerNative;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManager;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManagerN;

public class ActivityCompat {

    public static final int startSuccess;

    public static final int startClassNotFound;

    public static final int startIntentNotResolved;

    public static final int startNotCurrentUserActivity;

    public static final int startTaskToFront;

    /** What a start that failed inside the engine returns: the framework's START_CANCELED. */
    public static final int START_FAILED = -96;

    public static final int CODE_0_A = 0;

    public static final int CODE_1_A = 1;

    public static final int CODE_2_A = 2;

    public static final int CODE_0_B = 0;

    public static final int CODE_1_B = 1;

    public static final int CODE_0_C = 0;

    public static final int CODE_1_C = 1;

    public static final int CODE_2_B = 2;

    public static final int CODE_2_C = 2;

    public static final int CODE_3 = 3;

    public static final int CODE_4 = 4;

    public static final int CODE_5 = 5;

    static {

        // Each code takes the framework's value when the reflected field definition exists and a
        // fixed fallback when it is null, so all five are fixed once at class load.
        StaticIntFieldDef start_success = Ref_ActivityManager.START_SUCCESS;
        startSuccess = start_success == null ?
                0 : start_success.get();

        StaticIntFieldDef start_class_not_found = Ref_ActivityManager.START_CLASS_NOT_FOUND;
        startClassNotFound = start_class_not_found == null ?
                -1 : start_class_not_found.get();

        StaticIntFieldDef start_intent_not_resolved = Ref_ActivityManager.START_INTENT_NOT_RESOLVED;
        startIntentNotResolved = start_intent_not_resolved == null ?
                -1 : start_intent_not_resolved.get();

        StaticIntFieldDef start_not_current_user_activity = Ref_ActivityManager.START_NOT_CURRENT_USER_ACTIVITY;
        startNotCurrentUserActivity = start_not_current_user_activity == null ?
                -8 : start_not_current_user_activity.get();

        StaticIntFieldDef start_task_to_front = Ref_ActivityManager.START_TASK_TO_FRONT;
        startTaskToFront = start_task_to_front == null ?
                2 : start_task_to_front.get();
    }

    /**
     * Calls finishActivity on the activity manager object returned by getDefault, passing the four
     * arguments through in order; the boolean comes straight from that reflective invoke.
     */
    public static boolean finishActivity(IBinder iBinder, int i, Intent intent, int i2) {
        return Ref_IActivityManagerN.finishActivity.invoke(
                Ref_ActivityManagerNative.getDefault.invoke(),
                iBinder, i, intent, i2);
    }

    public static void setRequestedOrientation(Activity activity, int requestedOrientation) {
        try {
            activity.setRequestedOrientation(requestedOrientation);
        } catch (Throwable e) {
            // The direct call failed, so the request goes to the activity manager with a window
            // token instead.
            AppLogger.w(e);
            // walk up to the top-most parent activity, which owns the window token
            Activity parent = activity;
            // Ends at the first activity whose mParent is null; for an activity with no parent the
            // loop never runs and its own token is used.
            while (Ref_Activity.mParent.get(parent) != null) {
                parent = Ref_Activity.mParent.get(parent);
            }
            IBinder mToken = Ref_Activity.mToken.get(parent);
            try {
                Ref_IActivityManager.setRequestedOrientation.invoke(
                        Ref_ActivityManagerNative.getDefault.invoke(),
                        mToken, requestedOrientation);
            } catch (Throwable e1) {
                // A failure of the fallback is printed and swallowed, so the method never throws
                // to its caller.
                e1.printStackTrace();
            }
        }
    }
}
