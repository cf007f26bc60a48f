/*
 * Wraps activity launches so that bad input or a launch failure gives false instead of an
 * exception. Each public start method checks its arguments for null. It then asks canResolve
 * whether the PackageManager knows an activity for the intent, and only then calls the platform
 * start method inside a try block. Caught exceptions are logged and handed to ExceptionDispatcher.
 * True means the start call returned without throwing, not that the target activity actually
 * appeared.
 */
package app.resources;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * 用于启动Activity/Fragment,
 * 用以代替原{@link android.content.Context#startActivity},
 * {@link android.app.Activity#startActivityForResult}.
 * 并做了严格参数检查和异常防护。
 */
public final class ActivityUtils2 {

    private static final String TAG = "ActivityUtils";

    /**
     * Private, so the class is used only through its static helpers.
     */
    private ActivityUtils2() {

    }

    /**
     * Largest request code accepted without a warning, the largest value that fits in 16 bits.
     */
    private static final int MAX_REQUEST_CODE = 65535;

    /**
     * Returns false without launching when activity or intent is null or no activity resolves;
     * otherwise launches for a result and returns whether that call completed without throwing.
     */
    public static boolean startActivityForResult(Activity activity, Intent intent, int requestCode) {
        if (activity == null) {
            Log.w(TAG, "safeStartActivityForResult by activity, activity can not be null!");
            return false;
        }

        if (intent == null) {
            Log.w(TAG, "safeStartActivityForResult by activity, intent can not be null!");
            return false;
        }

        if (!canResolve(activity, intent)) {
            Log.w(TAG, "safeStartActivityForResult by activity, intent can not be resolved!");
            return false;
        }

        // [0,65535] is legal range, out of it only a warning is logged.
        if (requestCode < 0 || requestCode > MAX_REQUEST_CODE) {
            // The launch is not blocked here; with a negative code the platform starts the
            // activity but delivers no result to onActivityResult.
            Log.w(TAG, "safeStartActivityForResult by activity, but requestCode is not illegal, should be [0,65535]: " + requestCode);

        }
        // ActivityNotFoundException is caught before Exception because it is a subclass; both
        // paths report to ExceptionDispatcher and fall through to return false.
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "safeStartActivityForResult ActivityNotFoundException");
            ExceptionDispatcher.INSTANCE.dispatch(e);
        } catch (Exception e) {
            Log.e(TAG, "safeStartActivityForResult Exception");
            ExceptionDispatcher.INSTANCE.dispatch(e);
        }
        return false;
    }

    /**
     * Resolution is checked before the flag is added, so an intent that is rejected is left
     * unmodified.
     */
    public static boolean startActivity(Context context, Intent intent) {
        if (context == null) {
            Log.w(TAG, "safeStartActivity by context, context can not be null!");
            return false;
        }

        if (intent == null) {
            Log.w(TAG, "safeStartActivity by context, intent can not be null!");
            return false;
        }

        if (!canResolve(context, intent)) {
            Log.w(TAG, "safeStartActivity by context, intent can not be resolved!");
            return false;
        }

        // A Context that is not an Activity has no task to join, so the platform requires
        // FLAG_ACTIVITY_NEW_TASK; addFlags changes the caller's own Intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "safeStartActivity ActivityNotFoundException");
            ExceptionDispatcher.INSTANCE.dispatch(e);
        } catch (Exception e) {
            Log.e(TAG, "safeStartActivity Exception");
            ExceptionDispatcher.INSTANCE.dispatch(e);
        }
        return false;
    }

    public static boolean startActivity(Context context, Intent intent, Bundle options) {
        if (context == null) {
            Log.w(TAG, "safeStartActivity by context, context can not be null!");
            return false;
        }

        if (intent == null) {
            Log.w(TAG, "safeStartActivity by context, intent can not be null!");
            return false;
        }

        if (!canResolve(context, intent)) {
            Log.w(TAG, "safeStartActivity by context, intent can not be resolved!");
            return false;
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            context.startActivity(intent, options);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "safeStartActivity with options ActivityNotFoundException");
            ExceptionDispatcher.INSTANCE.dispatch(e);
        } catch (Exception e) {
            Log.e(TAG, "safeStartActivity with options Exception");
            ExceptionDispatcher.INSTANCE.dispatch(e);
        }
        return false;
    }

    /**
     * No NEW_TASK flag is added, since Fragment.startActivity launches through its host activity.
     */
    public static boolean startActivity(Fragment fragment, Intent intent) {
        if (fragment == null) {
            Log.w(TAG, "safeStartActivity by fragment, fragment can not be null!");
            return false;
        }

        if (intent == null) {
            Log.w(TAG, "safeStartActivity by fragment, intent can not be null!");
            return false;
        }

        // getContext returns null for a fragment not attached to a host, and canResolve then
        // returns false, so a detached fragment is rejected here.
        if (!canResolve(fragment.getContext(), intent)) {
            Log.w(TAG, "safeStartActivity by fragment, intent can not be resolved!");
            return false;
        }

        try {
            fragment.startActivity(intent);
            return true;
        } catch (IllegalStateException e) {
            Log.e(TAG, "safeStartActivity by fragment IllegalStateException");
            ExceptionDispatcher.INSTANCE.dispatch(e);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "safeStartActivity by fragment ActivityNotFoundException");
            ExceptionDispatcher.INSTANCE.dispatch(e);
        } catch (Exception e) {
            Log.e(TAG, "safeStartActivity by fragment Exception");
            ExceptionDispatcher.INSTANCE.dispatch(e);
        }
        return false;
    }

    /**
     * Usable on its own; a null context, intent or PackageManager each counts as not resolvable.
     */
    public static boolean canResolve(Context context, Intent intent) {
        if (context == null) {
            return false;
        }
        if (intent == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }
        // resolveActivity returns the component that would handle the intent, or null if none
        // matches, so only a match gives true.
        return intent.resolveActivity(pm) != null;
    }
}
