/*
 * Supplies start-result codes read from platform constants, with fixed fallbacks, and wraps
 * activity-manager calls made through reflection. finishActivity forwards straight to the default
 * activity manager. setRequestedOrientation tries the public Activity method first. Only if that
 * throws does it walk up to the outermost parent activity and ask the activity manager directly,
 * using that activity's token.
 */
package app.resources;

import com.calvitia.sdk.reflect.StaticIntFieldDef;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;

public class ActivityCompatHelper {
    public static final int CODE_0 = 0;
    public static final int CODE_0_B = 0;
    public static final int CODE_0_C = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_1_B = 1;
    public static final int CODE_1_C = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_2_B = 2;
    public static final int CODE_2_C = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    /**
     * These are set once in the static block below; each takes the platform value when the
     * reflective field exists and a fixed fallback otherwise.
     */
    public static final int START_CLASS_NOT_FOUND;
    public static final int START_INTENT_NOT_RESOLVED;
    public static final int START_NOT_CURRENT_USER_ACTIVITY;
    public static final int START_SUCCESS;
    public static final int START_TASK_TO_FRONT;

    static {
         // A null definition means the platform field was not found, so the fallback applies; for
         // example, START_SUCCESS becomes 0 and START_NOT_CURRENT_USER_ACTIVITY becomes -8.
         StaticIntFieldDef constantRef = ActivityManagerConstants.START_SUCCESS;
         START_SUCCESS = constantRef == null ? 0 : constantRef.get();
         constantRef = ActivityManagerConstants.START_CLASS_NOT_FOUND;
         START_CLASS_NOT_FOUND = constantRef == null ? -1 : constantRef.get();
         constantRef = ActivityManagerConstants.START_INTENT_NOT_RESOLVED;
          START_INTENT_NOT_RESOLVED = constantRef == null ?  -1 : constantRef.get();
         constantRef = ActivityManagerConstants.START_NOT_CURRENT_USER_ACTIVITY;
         START_NOT_CURRENT_USER_ACTIVITY = constantRef == null ? -8 : constantRef.get();
         constantRef = ActivityManagerConstants.START_TASK_TO_FRONT;
         // The fallback here is CODE_2, which is 2.
         START_TASK_TO_FRONT =  constantRef == null ? CODE_2 : constantRef.get();
    }

    public static boolean finishActivity(IBinder token, int code, Intent data, int finishTask) {
        // Looks up the default activity manager on every call and returns whatever the reflective
        // finishActivity returns.
        return ActivityManagerReflect.finishActivity.invoke(ActivityManagerSingleton.getDefault.invoke(), token, code, data, finishTask);
    }

    public static void setRequestedOrientation(Activity ref, int requestedOrientation) {
        try {
            ref.setRequestedOrientation(requestedOrientation);
        } catch (Throwable e) {
            // Any throwable from the direct call, not only a specific exception, sends control
            // into this fallback path.
            Logger2.logThrowable(e);
            // Fall back to the activity manager using the token of the top-most parent activity
            Activity activity = ref;
            // Follows mParent links until one is null, so an activity embedded in a parent
            // resolves to the outermost activity.
            while (true) {
                Activity parent = (Activity) ActivityReflect.mParent.get(activity);
                if (parent != null) {
                    activity = parent;
                } else {
                    break;
                }
            }
            IBinder token = (IBinder) ActivityReflect.mToken.get(activity);
            try {
                // The orientation is boxed to Integer, and failures of this call are only printed
                // as a stack trace.
                ReflectStartActivity.setRequestedOrientation.invoke(ActivityManagerSingleton.getDefault.invoke(), token, (Object) Integer.valueOf(requestedOrientation));
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }
}
