/*
 * Intercepts reflected calls on a content and sync service through small handler classes, each
 * overriding ApplicationInfo.Activity(obj, method, args). Most handlers first check the argument
 * count and types, then test the Account's type with
 * accounts.Application.Activity().Application(type); a passing call is answered by
 * ViewGroup.StateListAnimator() and the original method is not reached, while any other call goes
 * to super.Activity. The content-observer handlers decide per URI with the static isBlocked,
 * calling method.invoke themselves when a URI does not match. A few handlers (master sync, sync
 * infos, status observers, auto sync) answer locally whenever their argument types match, without
 * any account check.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.SyncRequest;
import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.proxy.Fragment;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;

public class Handler {
    /**
     * Returns true when a provider for the URI's authority is known and enabled.
     */
    public static boolean isProviderBlocked(Uri uri) {
        // Looks up a ProviderInfo by the URI's authority with flags 0; a null result or a disabled
        // provider both give false.
        ProviderInfo info = AccessibilityEventSource.StateListAnimator().ActionBar(uri.getAuthority(), 0);
        return info != null && info.enabled;
    }

    /**
     * Single entry point used by the observer handlers below, so changing the provider test here
     * changes routing for all of them.
     */
    public static boolean isBlocked(Uri uri) {
        return isProviderBlocked(uri);
    }

    /**
     * Expects (Account, String, Boolean) in the first three slots; extra trailing arguments are
     * ignored by the checks.
     */
    public static class RequestSyncHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            if (objArr != null && objArr.length > 2 && (objArr[0] instanceof Account) && (objArr[1] instanceof String) && (objArr[2] instanceof Boolean)) {
                // Only accounts whose type passes this check are served locally; the return of
                // null stands in for the void result of the original call.
                if (com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                    ViewGroup.StateListAnimator().StateListAnimator((Account) objArr[0], (String) objArr[1], ((Boolean) objArr[2]).booleanValue());
                    return null;
                }
            }
            return super.Activity(obj, method, objArr);
        }
    }

    /**
     * Needs at least two arguments, an Account and a String; the third argument passed on is
     * always null, whatever the caller supplied.
     */
    public static class CancelSyncHandler extends ApplicationInfo.PendingIntent {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            if (objArr == null || objArr.length <= 1 || !(objArr[0] instanceof Account) || !(objArr[1] instanceof String) || !com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                return super.Activity(obj, method, objArr);
            }
            ViewGroup.StateListAnimator().Application((Account) objArr[0], (String) objArr[1], null);
            return null;
        }
    }

    /**
     * The value returned by the local ActionBar(account, authority) call is handed back to the
     * caller as the result, without forwarding.
     */
    public static class GetIsSyncableHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            if (objArr == null || objArr.length <= 1 || !(objArr[0] instanceof Account) || !(objArr[1] instanceof String) || !com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                return super.Activity(obj, method, objArr);
            }
            return ViewGroup.StateListAnimator().ActionBar((Account) objArr[0], (String) objArr[1]);
        }
    }

    /**
     * The nested checks amount to one rule: (Account, String, Bundle) in the first three slots and
     * a passing account type go local; every other shape reaches super.Activity.
     */
    public static class SetSyncBundleHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            if (objArr == null || objArr.length <= 2 || !(objArr[0] instanceof Account)) {
                return super.Activity(obj, method, objArr);
            }
            if (objArr[1] instanceof String) {
                if (objArr[2] instanceof Bundle) {
                    if (com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                        ViewGroup.StateListAnimator().TaskDescription((Account) objArr[0], (String) objArr[1], (Bundle) objArr[2]);
                        return null;
                    }
                    return super.Activity(obj, method, objArr);
                }
            }
            return super.Activity(obj, method, objArr);
        }
    }

    /**
     * Assumes at least three arguments of types Uri, Boolean and IContentObserver; a shorter array
     * or other types end in an exception before any routing happens.
     */
    public static class NotifyChangeHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object... objArr) throws Throwable {
            // Overwrites the fifth argument with 22 before routing, so the local path and the
            // forwarded call both see the changed array.
            if (objArr.length >= 5) {
                objArr[4] = 22;
            }
            Uri uri = (Uri) objArr[0];
            boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
            IContentObserver observer = (IContentObserver) objArr[2];
            // A URI whose provider is found and enabled is handled locally and the call reports 0
            // instead of the original result.
            if (Handler.isBlocked(uri)) {
                ViewGroup.StateListAnimator().ActionBar(uri, booleanValue, observer, Fragment.TaskDescription());
                return 0;
            }
            // This argument step runs only on the forwarded path, right before the reflective
            // call, so the local path sees the array without it.
            ApplicationInfo.StateListAnimator(objArr);
            return method.invoke(obj, objArr);
        }
    }

    /**
     * Handles both call shapes: on R and later the first argument is a Uri array, before R a
     * single Uri.
     */
    public static class ContentObserverHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object... objArr) throws Throwable {
            boolean z;
            // Overwrites the sixth argument with 22 when present, before the flag below is read.
            if (objArr.length >= 6) {
                objArr[5] = 22;
            }
            IContentObserver observer = (IContentObserver) objArr[1];
            boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
            Object obj2 = objArr[3];
            // the fourth argument is either a flags int or a boolean
            if (obj2 instanceof Integer) {
                // Only bit 0 of the flags decides the flag: flags 3 gives 3 & 1 = 1, so true;
                // flags 2 gives 2 & 1 = 0, so false.
                if ((((Integer) obj2).intValue() & 1) != 0) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = ((Boolean) obj2).booleanValue();
            }
            if (AndroidVersionCompat.isR()) {
                // Applied once to the whole array before the loop, so every forwarded call in the
                // loop gets the already changed arguments.
                ApplicationInfo.TaskDescription(objArr);
                Uri[] uriArr = (Uri[]) objArr[0];
                int length = uriArr.length;
                int i = 0;
                // Each matching URI is registered locally; for each non-matching URI the whole
                // original call, with the full array, is invoked again, so n non-matching URIs
                // forward n times. An empty array forwards nothing, and the loop always returns 0,
                // discarding the invoke results.
                while (true) {
                    if (i >= length) {
                        return 0;
                    }
                    Uri uri2 = uriArr[i];
                    if (Handler.isBlocked(uri2)) {
                        ViewGroup.StateListAnimator().ActionBar(uri2, observer, booleanValue, z, Fragment.TaskDescription());
                    } else {
                        method.invoke(obj, objArr);
                    }
                    i++;
                }
            } else {
                // Before R only one URI is checked, so the argument step runs only when the call
                // is forwarded.
                Uri uri = (Uri) objArr[0];
                if (!Handler.isBlocked(uri)) {
                    ApplicationInfo.TaskDescription(objArr);
                    return method.invoke(obj, objArr);
                }
                ViewGroup.StateListAnimator().ActionBar(uri, observer, booleanValue, z, Fragment.TaskDescription());
                return 0;
            }
        }
    }

    /**
     * Always forwards after the local notification, so the observer is removed on both sides; the
     * original result is returned.
     */
    public static class UnregisterContentObserverHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object... objArr) throws Throwable {
            ViewGroup.StateListAnimator().Activity((IContentObserver) objArr[0]);
            return method.invoke(obj, objArr);
        }
    }

    /**
     * Ignores all arguments and never forwards; the answer always comes from
     * ViewGroup.StateListAnimator().TaskDescription().
     */
    public static class IsMasterSyncHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            return ViewGroup.StateListAnimator().TaskDescription();
        }
    }

    public static class SyncRequestHandler extends ApplicationInfo.PendingIntent {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            // Finds the slot holding a SyncRequest, wherever it sits in the array; -1 means none
            // and the call goes to super.
            int index = ApplicationInfo.StateListAnimator(objArr, SyncRequest.class);
            if (index != -1) {
                SyncRequest syncRequest = (SyncRequest) objArr[index];
                try {
                    // Reads the account from the request's private mAccountToSync field by
                    // reflection; a null account falls through to super.
                    Account account = (Account) RefHelper.getObjectField(syncRequest, "mAccountToSync");
                    if (account != null && com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(account.type)) {
                        ViewGroup.StateListAnimator().ActionBar(syncRequest);
                        return null;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            return super.Activity(obj, method, objArr);
        }
    }

    public static class GetPeriodicSyncsHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            if (objArr == null || objArr.length <= 1 || !(objArr[0] instanceof Account) || !(objArr[1] instanceof String) || !com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                return super.Activity(obj, method, objArr);
            }
            // Needs (Account, String) and a passing account type; the null third argument selects
            // the three-parameter local overload.
            return ViewGroup.StateListAnimator().StateListAnimator((Account) objArr[0], (String) objArr[1], null);
        }
    }

    /**
     * Same argument rules as the periodic-syncs handler; the local Activity(account, authority,
     * null) result is returned directly.
     */
    public static class IsSyncPendingHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            if (objArr == null || objArr.length <= 1 || !(objArr[0] instanceof Account) || !(objArr[1] instanceof String) || !com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                return super.Activity(obj, method, objArr);
            }
            return ViewGroup.StateListAnimator().Activity((Account) objArr[0], (String) objArr[1], null);
        }
    }

    /**
     * Unlike most handlers here this extends ApplicationInfo.PendingIntent; the result of the
     * two-argument local call is returned as is.
     */
    public static class GetSyncHandler extends ApplicationInfo.PendingIntent {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            if (objArr == null || objArr.length <= 1 || !(objArr[0] instanceof Account) || !(objArr[1] instanceof String) || !com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                return super.Activity(obj, method, objArr);
            }
            return ViewGroup.StateListAnimator().StateListAnimator((Account) objArr[0], (String) objArr[1]);
        }
    }

    /**
     * Takes no argument checks and never forwards; the result of the local ActionBar() call is
     * returned directly.
     */
    public static class GetSyncInfosHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            return ViewGroup.StateListAnimator().ActionBar();
        }
    }

    /**
     * Requires (Account, String, Bundle); the Bundle is passed on as given, and null is returned
     * in place of the original result.
     */
    public static class SyncExtrasHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            if (objArr == null || objArr.length <= 2 || !(objArr[0] instanceof Account) || !(objArr[1] instanceof String) || !(objArr[2] instanceof Bundle)) {
                return super.Activity(obj, method, objArr);
            }
            if (com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                ViewGroup.StateListAnimator().ActionBar((Account) objArr[0], (String) objArr[1], (Bundle) objArr[2]);
                return null;
            }
            return super.Activity(obj, method, objArr);
        }
    }

    public static class GetSyncStatusHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            if (objArr == null || objArr.length <= 1 || !(objArr[0] instanceof Account) || !(objArr[1] instanceof String) || !com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                return super.Activity(obj, method, objArr);
            }
            // The explicit ComponentName cast on null picks that overload of ActionBar among those
            // with the same arity.
            return ViewGroup.StateListAnimator().ActionBar((Account) objArr[0], (String) objArr[1], (ComponentName) null);
        }
    }

    public static class RemoveStatusObserverHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            // Needs at least one argument that is an ISyncStatusObserver; the removal happens only
            // locally and null is returned.
            if (objArr == null || objArr.length <= 0 || !(objArr[0] instanceof ISyncStatusObserver)) {
                return super.Activity(obj, method, objArr);
            }
            ViewGroup.StateListAnimator().TaskDescription((ISyncStatusObserver) objArr[0]);
            return null;
        }
    }

    public static class AddStatusObserverHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            // Expects an Integer in slot 0 and the observer in slot 1; the integer is unboxed and
            // passed with the observer, and the original method is not called.
            if (objArr == null || objArr.length <= 1 || !(objArr[0] instanceof Integer) || !(objArr[1] instanceof ISyncStatusObserver)) {
                return super.Activity(obj, method, objArr);
            }
            ViewGroup.StateListAnimator().Activity(((Integer) objArr[0]).intValue(), (ISyncStatusObserver) objArr[1]);
            return null;
        }
    }

    /**
     * Requires (Account, String, Integer) and a passing account type; the unboxed int goes to the
     * local Application overload.
     */
    public static class SetSyncIntHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            if (objArr == null || objArr.length <= 2 || !(objArr[0] instanceof Account) || !(objArr[1] instanceof String) || !(objArr[2] instanceof Integer)) {
                return super.Activity(obj, method, objArr);
            }
            if (com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                ViewGroup.StateListAnimator().Application((Account) objArr[0], (String) objArr[1], ((Integer) objArr[2]).intValue());
                return null;
            }
            return super.Activity(obj, method, objArr);
        }
    }

    public static class AddPeriodicSyncHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            // Needs four arguments, the last a Long; a primitive long in the reflected array
            // arrives boxed, so the instanceof check matches it.
            if (objArr == null || objArr.length <= 3 || !(objArr[0] instanceof Account) || !(objArr[1] instanceof String) || !(objArr[2] instanceof Bundle) || !(objArr[3] instanceof Long)) {
                return super.Activity(obj, method, objArr);
            }
            if (com.calvitia.sdk.client.virtualservice.accounts.Application.Activity().Application(((Account) objArr[0]).type)) {
                ViewGroup.StateListAnimator().TaskDescription((Account) objArr[0], (String) objArr[1], (Bundle) objArr[2], ((Long) objArr[3]).longValue());
                return null;
            }
            return super.Activity(obj, method, objArr);
        }
    }

    public static class SetAutoSyncHandler extends ApplicationInfo {
        @Override // com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo
        public Object Activity(Object obj, Method method, Object[] objArr) throws Throwable {
            // Any first argument that is a Boolean is handled locally with no account test, and
            // null is returned.
            if (objArr == null || objArr.length <= 0 || !(objArr[0] instanceof Boolean)) {
                return super.Activity(obj, method, objArr);
            }
            ViewGroup.StateListAnimator().ActionBar(((Boolean) objArr[0]).booleanValue());
            return null;
        }
    }
}
