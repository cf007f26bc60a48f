/*
 * Intercepts calls to the platform's content and sync service, one ProxyMethodHook subclass per
 * method, and answers most of them from ContentObserverProxy2 instead of the original service.
 * Most sync hooks follow one pattern: check the argument count and types, check the account type
 * with AccountTypeChecker, then call the proxy and return its result or null, falling back to
 * super.call in every other case. The observer and notification hooks decide instead by whether
 * the provider for the uri's authority is enabled, and call the original method by reflection when
 * it is not. The hooks declare no fields of their own.
 */
package app.resources;

import android.accounts.Account;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncInfo;
import android.content.SyncRequest;
import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import java.lang.reflect.Method;
import java.util.List;

public class SyncCallHooks {

    // Whether the provider registered for the uri's authority exists and is enabled.
    private static boolean isEnabled(Uri uri) {
        ProviderInfo info = PackageManagerClient.getInstance().getProviderInfo(uri.getAuthority(), 0);
        // A null info and an info with enabled false both count as disabled, which sends
        // RegisterContentObserver and NotifyChange down their pass-through paths.
        if (info == null || !info.enabled) {
            return false;
        }
        return true;
    }

    public static class GetCurrentSyncs extends ProxyMethodHook {


        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            // Arguments are ignored: the list comes from the proxy on every call, never from the
            // original service.
            List<SyncInfo> ok = ContentObserverProxy2.getInstance().getCurrentSyncs();
            return ok;
        }
    }

    public static class SetMasterSyncAutomatically extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            // Only a Boolean first argument is handled here; a missing, null or non-Boolean one
            // goes to super.call, and after the proxy takes the setting, null is returned in place
            // of a result.
            if (args != null && args.length > 0 && args[0] instanceof Boolean) {
                ContentObserverProxy2.getInstance().setMasterSyncAutomatically((Boolean) args[0]);
                return null;
            }
            return super.call(who, method, args);
        }
    }

    public static class IsSyncActive extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            // Needs an Account and a String as the first two arguments and an account type the
            // checker allows; a rejected type falls through to super.call just like malformed
            // arguments, and the proxy gets null as its third argument.
            if (args != null && args.length > 1 && args[0] instanceof Account && args[1] instanceof String) {
                if (AccountTypeChecker.getInstance().isAllowedType(((Account) args[0]).type)) {
                    boolean active = ContentObserverProxy2.getInstance().isSyncActive((Account) args[0], (String) args[1], null);
                    return active;
                }
            }
            return super.call(who, method, args);
        }
    }

    public static class SetSyncAutomatically extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 2) {
                if ((args[0] instanceof Account) && (args[1] instanceof String) && (args[2] instanceof Boolean)) {
                    // Because the type is checked after the shape, a disallowed account returns
                    // early through super.call, the same outcome as the malformed cases below.
                    if (!AccountTypeChecker.getInstance().isAllowedType(((Account) args[0]).type)) {
                        return super.call(who, method, args);
                    }
                    // The Boolean is unboxed here; only the proxy records the change and null is
                    // returned.
                    ContentObserverProxy2.getInstance().setSyncAutomatically((Account) args[0], (String) args[1], ((Boolean) args[2]).booleanValue());
                    return null;
                }
            }
            return super.call(who, method, args);
        }
    }

    public static class RequestSync extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 2) {
                if ((args[0] instanceof Account) && (args[1] instanceof String) && (args[2] instanceof Bundle)) {

                    // Same gate as SetSyncAutomatically: a rejected account type is handed to
                    // super.call before the proxy is touched.
                    if (!AccountTypeChecker.getInstance().isAllowedType(((Account) args[0]).type)) {
                        return super.call(who, method, args);
                    }
                    ContentObserverProxy2.getInstance().requestSync((Account) args[0], (String) args[1], (Bundle) args[2]);
                    return null;
                }
            }
            return super.call(who, method, args);
        }
    }

    public static class UnregisterContentObserver extends ProxyMethodHook {

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // Assumes the first argument is an IContentObserver; a null array or another type
            // fails here with an exception.
            IContentObserver observer = (IContentObserver) args[0];
            ContentObserverProxy2.getInstance().unregisterObserver(observer);
            // The proxy's record is dropped first, then the same observer is unregistered from the
            // original service as well, so an observer registered on either path is removed; the
            // original call's result is returned.
            return method.invoke(who, args);
        }
    }

    public static class Sync extends ProxyMethodHook.AccountHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            // findArgIndex gives -1 when no argument is a SyncRequest, which skips straight to the
            // fallback.
            int idx = ProxyMethodHook.findArgIndex(args, SyncRequest.class);
            if (idx != -1) {
                SyncRequest request = (SyncRequest) args[idx];
                try {
                    // The request does not expose its account, so it is read from the hidden field.
                    Account a = (Account) ReflectUtils.getObjectField(request, "mAccountToSync");
                    // A null account, a rejected type, or any reflection failure caught below
                    // leads to super.call rather than the proxy.
                    if (a != null && AccountTypeChecker.getInstance().isAllowedType(a.type)) {
                        ContentObserverProxy2.getInstance().scheduleSync(request);
                        return null;
                    }
                } catch (Throwable t) {
                    // The failure is only printed; control continues to the fallback.
                    t.printStackTrace();
                }
            }
            return super.call(who, method, args);
        }
    }

    public static class RegisterContentObserver extends ProxyMethodHook {

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            if (args.length >= 6) {
                // The sixth argument, when present, is overwritten with the fixed value 22 before
                // either path runs, so any pass-through call carries it.
                args[5] = 22;
            }
            IContentObserver observer = (IContentObserver) args[1];
            // Unboxing throws if the third argument is null, so callers must supply a Boolean
            // here.
            boolean notifyForDescendants = (Boolean) args[2];
            boolean notifySync = false;
            // The fourth argument may be a Boolean or an int of flags, in which case only its
            // lowest bit counts: 3 gives true, 2 gives false.
            notifySync = (args[3] instanceof Boolean) ? (Boolean) args[3] : (((Integer) args[3] & 1) != 0);

            // With the multi-uri feature on, the first argument is an array of uris, each checked
            // on its own.
            if (FeatureFlags.isMultiUriEnabled()) {
                // Here the arguments are sanitized before the array is read, unlike the single-uri
                // path, which sanitizes only when passing through.
                ProxyMethodHook.sanitizeArgs(args);
                Uri uris[] = (Uri[]) args[0];
                for (Uri uri : uris) {
                    boolean enabled = isEnabled(uri);
                    if (enabled) {
                        ContentObserverProxy2.getInstance().registerContentObserver(uri, observer, notifyForDescendants, notifySync, UserIdUtils.getCallingUserId());
                    } else {
                        // For a disabled uri the original method is called with the whole argument
                        // array and its result is discarded.
                        method.invoke(who, args);
                    }
                }
            } else {
                Uri uri = (Uri) args[0];
                boolean enabled = isEnabled(uri);
                // Only a disabled provider goes to the original service, and its result is
                // returned directly.
                if (!enabled) {
                    ProxyMethodHook.sanitizeArgs(args);
                    return method.invoke(who, args);
                }
                ContentObserverProxy2.getInstance().registerContentObserver(uri, observer, notifyForDescendants, notifySync, UserIdUtils.getCallingUserId());
            }
            // Zero is returned after a proxy registration and after the multi-uri loop, whichever
            // way each uri went.
            return 0;
        }
    }

    public static class GetPendingSyncs extends ProxyMethodHook {

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1) {
                if ((args[0] instanceof Account) && (args[1] instanceof String)) {
                    Account a = (Account) args[0];
                    String s = (String) args[1];
                    if (AccountTypeChecker.getInstance().isAllowedType(a.type)) {
                        // For an allowed account type the proxy's result is returned as is.
                        return ContentObserverProxy2.getInstance().getPendingSyncs(a, s);
                    }
                }
            }
            return super.call(who, method, args);
        }
    }

    public static class CancelSync extends ProxyMethodHook.AccountHook {

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1) {
                if ((args[0] instanceof Account) && (args[1] instanceof String)) {
                    Account a = (Account) args[0];
                    String s = (String) args[1];
                    if (AccountTypeChecker.getInstance().isAllowedType(a.type)) {
                        // The proxy gets null as its third argument, and null is returned in place
                        // of a result.
                        ContentObserverProxy2.getInstance().cancelSync(a, s, null);
                        return null;
                    }
                }
            }
            return super.call(who, method, args);
        }
    }

    public static class SetIsSyncable extends ProxyMethodHook {

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 2) {
                // The syncable value must be a boxed Integer; any other type falls back to
                // super.call.
                if ((args[0] instanceof Account) && (args[1] instanceof String) && (args[2] instanceof Integer)) {
                    if (AccountTypeChecker.getInstance().isAllowedType(((Account) args[0]).type)) {
                        ContentObserverProxy2.getInstance().setSyncable((Account) args[0], (String) args[1], (Integer) args[2]);
                        return null;
                    }
                }
            }
            return super.call(who, method, args);
        }
    }

    public static class GetIsSyncable extends ProxyMethodHook.AccountHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1) {
                if ((args[0] instanceof Account) && (args[1] instanceof String)) {
                    Account account = (Account) args[0];
                    if (AccountTypeChecker.getInstance().isAllowedType(account.type)) {
                        // The first argument is cast again for the call; the account type was
                        // already accepted by the checker.
                        return ContentObserverProxy2.getInstance().getIsSyncable((Account) args[0], (String) args[1]);
                    }
                }
            }
            return super.call(who, method, args);
        }
    }

    public static class StartSync extends ProxyMethodHook {

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 2) {
                if ((args[0] instanceof Account) && (args[1] instanceof String) && (args[2] instanceof Bundle)) {

                    // A rejected account type skips the proxy and reaches super.call below.
                    if (AccountTypeChecker.getInstance().isAllowedType(((Account) args[0]).type)) {
                        ContentObserverProxy2.getInstance().startSync((Account) args[0], (String) args[1], (Bundle) args[2]);
                        return null;
                    }
                }
            }
            return super.call(who, method, args);
        }
    }

    public static class GetMasterSyncAutomatically extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            // No argument checks: the value always comes from the proxy.
            return ContentObserverProxy2.getInstance().getMasterSyncAutomatically();
        }
    }

    public static class AddPeriodicSync extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 3) {
                // All four arguments must match, with the period as a Long; a boxed Integer period
                // would fail the instanceof test and go to super.call.
                if ((args[0] instanceof Account) && (args[1] instanceof String) && (args[2] instanceof Bundle) && (args[3] instanceof Long)) {
                    if (!AccountTypeChecker.getInstance().isAllowedType(((Account) args[0]).type)) {
                        return super.call(who, method, args);
                    }
                    ContentObserverProxy2.getInstance().addPeriodicSync((Account) args[0], (String) args[1], (Bundle) args[2], (Long) args[3]);
                    return null;
                }
            }
            return super.call(who, method, args);
        }
    }

    public static class AddStatusChangeListener extends ProxyMethodHook {

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {

            if (args != null && args.length > 1 && args[0] instanceof Integer && args[1] instanceof ISyncStatusObserver) {
                // The integer first argument is unboxed and passed with the observer to the proxy;
                // null is returned.
                ContentObserverProxy2.getInstance().addStatusObserver(((Integer) args[0]).intValue(), (ISyncStatusObserver) args[1]);
                return null;
            }
            return super.call(who, method, args);
        }
    }

    public static class GetPeriodicSyncs extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1 && (args[0] instanceof Account) && (args[1] instanceof String)) {
                Account a = (Account) args[0];
                String s = (String) args[1];
                if (!AccountTypeChecker.getInstance().isAllowedType(a.type)) {
                    return super.call(who, method, args);
                }
                // The null is cast to ComponentName to select that overload of getPeriodicSyncs.
                List<PeriodicSync> periodicSyncs = ContentObserverProxy2.getInstance().getPeriodicSyncs(a, s, (android.content.ComponentName) null);
                return periodicSyncs;
            }
            return super.call(who, method, args);
        }
    }

    public static class GetSyncStatus extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            if (args != null && args.length > 1 && ((args[0] instanceof Account) && (args[1] instanceof String))) {
                if (!AccountTypeChecker.getInstance().isAllowedType(((Account) args[0]).type)) {
                    return super.call(who, method, args);
                }
                // The proxy's status is returned with null as the third argument.
                return ContentObserverProxy2.getInstance().getSyncStatus((Account) args[0], (String) args[1], null);
            }
            return super.call(who, method, args);
        }
    }

    public static class NotifyChange extends ProxyMethodHook {

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            if (args.length >= 5) {
                // The fifth argument, when present, is set to 22 before the provider check, so a
                // pass-through call carries that value.
                args[4] = 22;
            }
            Uri uri = (Uri) args[0];
            // Unboxing throws if the second argument is null.
            boolean hide = (Boolean) args[1];
            IContentObserver observer = (IContentObserver) args[2];
            boolean enabled = isEnabled(uri);
            if (!enabled) {
                // The pass-through path uses sanitizeArgsAlt, a different helper from the one
                // RegisterContentObserver uses.
                ProxyMethodHook.sanitizeArgsAlt(args);
                return method.invoke(who, args);
            }
            ContentObserverProxy2.getInstance().notifyChange(uri, hide, observer, UserIdUtils.getCallingUserId());
            // After the proxy handles the change, zero is returned without calling the original
            // service.
            return 0;
        }
    }

    public static class RemoveStatusChangeListener extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            // A missing or non-observer first argument falls back; otherwise the observer is
            // removed from the proxy only, and the original method is not called.
            if (args != null && args.length > 0 && args[0] instanceof ISyncStatusObserver) {
                ISyncStatusObserver observerProxy = (ISyncStatusObserver) args[0];
                ContentObserverProxy2.getInstance().removeStatusObserver(observerProxy);
                return null;
            }
            return super.call(who, method, args);
        }
    }
}
