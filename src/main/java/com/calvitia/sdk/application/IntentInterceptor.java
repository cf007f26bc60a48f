/*
 * Base class for Hook callbacks on intent resolution, activity starts and permission requests,
 * where every method is a do-nothing default that subclasses override. The deprecated overloads
 * forward to newer ones: onInterceptHostResolveIntent calls onInterceptResolveHostIntent,
 * onInterceptHostIntent calls onInterceptStartHostActivity, and the two-argument
 * onInterceptStartActivity calls the one-argument form. Only the first two of these wrappers catch
 * and log exceptions from the override; the rest let them propagate to the caller.
 */
package com.calvitia.sdk.application;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.calvitia.sdk.compat.ActivityCompat;
import com.calvitia.sdk.logger.AppLogger;

public abstract class IntentInterceptor implements Hook {

    public static final String KEY_RESULT_WHO = "args_result_who";
    public static final String KEY_REQUEST_CODE = "args_request_code";
    public static final String KEY_RESULT_TO = "args_result_to";

    /**
     * 构建自定义的请求权限Intent, 默认返回null
     */
    public Intent buildCustomRequestPermissionsIntent(ApplicationInfo applicationInfo,
                                                      String[] permissions, Intent extras) {
        return null;
    }

    /**
     * Codes taken from ActivityCompat; START_SUCCESS is what the two-argument
     * onInterceptStartActivity returns when the one-argument hook intercepts.
     */
    public static final int START_INTENT_NOT_RESOLVED = ActivityCompat.startIntentNotResolved;
    public static final int START_SUCCESS = ActivityCompat.startSuccess;

    /**
     * 宿主进行Intent解析后拦截修改ResolveInfo
     */
    @Deprecated
    public void onInterceptHostResolveIntent(ResolveInfo resolveInfo, Intent intent,
                                             String resultWho, int requestCode) {
        try {
            // The ResolveInfo returned by the newer hook is discarded here, and an exception from
            // it is logged rather than rethrown.
            onInterceptResolveHostIntent(resolveInfo, intent, resultWho, requestCode);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public ResolveInfo onInterceptResolveHostIntent(ResolveInfo resolveInfo,
                                                    Intent intent, String resultWho, int requestCode) throws Exception {
        return null;
    }

    /**
     * 宿主进行intent启动前拦截Intent
     */
    @Deprecated
    public boolean onInterceptStartActivity(Intent intent) throws Exception {
        return false;
    }

    /**
     * 宿主进行intent启动前拦截Intent
     */
    public boolean onInterceptStartHostActivity(Intent intent, int fromPid) throws Exception {
        return false;
    }

    @Deprecated
    public Integer onInterceptHostIntent(Intent intent, boolean fromHost) {
        try {
            // fromHost true is passed on as pid 0, false as -1; the boolean result is ignored, and
            // 0 is returned even after a logged exception.
            onInterceptStartHostActivity(intent, fromHost ? 0 : -1);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

    /**
     * 宿主进行intent启动前拦截Intent, 拦截时返回START_SUCCESS, 否则返回null
     */
    public Integer onInterceptStartActivity(Intent intent, Bundle options) throws Exception {
        // The options Bundle is not passed on; true from the legacy hook gives START_SUCCESS,
        // false gives null.
        return onInterceptStartActivity(intent) ? START_SUCCESS : null;
    }

}
