/*
 * Routes a client process's activity lookups, activity launches and content provider requests to
 * an IActivityManager service, passing the current user id from UserProxy with each call.
 * setActivityManager must run first, because getActivityInfo, startActivityWithInfo and
 * acquireProvider all call through the stored field. Both startActivity overloads resolve an
 * ActivityInfo through getActivityInfo and then hand off to startActivityWithInfo. getActivity and
 * sendActivityResult instead read the host's ActivityThread through reflection helpers, finding
 * the record registered under a token.
 */
package com.calvitia.sdk.client;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.compat.ActivityCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserProxy;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderNative;
import com.calvitia.sdk.server.virtualservice.am.IActivityManager;

public class ActivityManagerHelper {

    public IActivityManager activityManager;

    public void setActivityManager(IActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    public ActivityInfo getActivityInfo(Intent intent, int flags) {
        // Any exception, a remote failure included, is logged and becomes null, so callers cannot
        // tell an unresolvable intent from a service error.
        try {
            return activityManager.resolveActivityInfo(intent, flags, UserProxy.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public int startActivity(Intent intent) {
        ActivityInfo activityInfo = getActivityInfo(intent, 0);
        if (activityInfo == null) {
            return ActivityCompat.START_FAILED;
        }
        // Launches with null resultTo, options, resultWho and profileFile, and requestCode -1.
        return startActivityWithInfo(intent, activityInfo, null, null, null, -1, null);
    }

    public int startActivity(Intent intent, int requestCode, IBinder context) {
        // A negative user id returns startNotCurrentUserActivity before any lookup; the
        // one-argument overload has no such check.
        if (UserProxy.getUserId() < 0) {
            return ActivityCompat.startNotCurrentUserActivity;
        }
        ActivityInfo activityInfo = getActivityInfo(intent, 0);
        if (activityInfo == null) {
            return ActivityCompat.START_FAILED;
        }
        // context is forwarded as resultTo together with requestCode.
        return startActivityWithInfo(intent, activityInfo, context, null, null, requestCode, null);
    }

    public int startActivityWithInfo(Intent intent, ActivityInfo activityInfo, IBinder resultTo,
                                     Bundle options, String resultWho, int requestCode, String profileFile) {
        // A null activityInfo is resolved here with flags 0, so a caller that already resolved one
        // skips a second lookup.
        if (activityInfo == null) {
            activityInfo = getActivityInfo(intent, 0);
            if (activityInfo == null) {
                return ActivityCompat.START_FAILED;
            }
        }
        try {
            return activityManager.startActivity(intent, activityInfo, resultTo, options, resultWho, requestCode, profileFile, UserProxy.getUserId());
        } catch (RemoteException ignored) {
            return ActivityCompat.START_FAILED;
        }
    }

    public Activity getActivity(IBinder context) {
        // Looks up the token in the main ActivityThread's mActivities map; an unknown token gives
        // null.
        Object activityClientRecord = Ref_ActivityThread.mActivities.get(HostContext.getMainThread()).get(context);
        if (activityClientRecord != null) {
            return Ref_ActivityThread.ActivityClientRecord.activity.get(activityClientRecord);
        }
        return null;
    }

    public IInterface acquireProvider(int userId, ProviderInfo info) {
        try {
            IBinder binder = activityManager.acquireProviderClient(userId, info);
            if (binder != null) {
                // Wraps the raw binder as a provider interface; a null binder or any exception
                // ends in null.
                return Ref_ContentProviderNative.asInterface.invoke(binder);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void sendActivityResult(IBinder activity, String resultWho, int requestCode, int resultCode, Intent data) {
        // The result is dispatched only when the main thread still tracks an activity for this
        // token; otherwise a warning is logged and nothing is sent.
        Activity act = getActivity(activity);
        if (act != null) {
            ActivityThread activityThread = HostContext.getMainThread();
            Ref_ActivityThread.sendActivityResult.invoke(activityThread, activity, resultWho, requestCode, resultCode, data);
        } else {
            AppLogger.w("activity not found " + activity);
        }
    }

}
