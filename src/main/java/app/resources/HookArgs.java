/*
 * Holds the per-method handlers that a package-manager proxy dispatches to; each nested
 * ProxyMethodHook subclass either answers a call itself or rewrites its arguments and forwards it
 * by reflection to the real service object passed in as who. Most lookups ask PackageManagerClient
 * first and fall back to the system only when the client returns null. The system's answers are
 * then filtered with isAppVisible and rewritten with ComponentNames. List queries join the
 * client's entries with the filtered system entries and wrap the result as a ParceledListSlice
 * when ParceledListSliceUtils.returnsSlice says the hooked method returns one.
 */
package app.resources;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageDeleteObserver2;
import android.content.pm.IPackageInstallerCallback;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Serves only as a namespace for the hook classes, the two flag masks and getIntArg; none of the
 * nested classes keeps state except the lazily built handler in DeletePackage.
 */
class HookArgs {
    // Passing this flag sends getPackageInfo straight to the system.
    private static final int FLAG_DIRECT_QUERY = 2097152;
    // Stripped from the flags before the system is asked.
    private static final int FLAG_STRIPPED = 4194304;

    // Reads an int argument that may be boxed as Long or Integer.
    public static int getIntArg(int index, Object[] args) {
        // Flag arguments may arrive boxed as Long or as Integer, so the runtime class is checked.
        // A Long is narrowed by the cast, which keeps only the low 32 bits: a Long of 0x100000001
        // becomes 1. Any type other than Long or Integer fails the Integer cast with
        // ClassCastException, and a null argument fails at getClass with NullPointerException.
        if (args[index].getClass() == Long.class) {
            return (int) ((Long) args[index]).longValue();
        }
        return (Integer) args[index];
    }

    static class ZeroForInstalledPackage extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // args[0] must be the package name String.
            String pkg = (String) args[0];
            // A package the client reports as installed is answered with 0 without reaching the
            // system; any other package is forwarded after its arguments are adjusted.
            if (PackageManagerClient.get().isPackageInstalled(pkg)) {
                return 0;
            }
            fixPackageArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Never forwards: the answer comes only from the client, with the component, intent and
     * resolved type read by position from args[0] to args[2].
     */
    static class ActivitySupportsIntent extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            ComponentName componentName = (ComponentName) args[0];
            Intent intent = (Intent) args[1];
            String resolvedType = (String) args[2];
            return PackageManagerClient.get().activitySupportsIntent(componentName, intent, resolvedType);
        }
    }

    /**
     * Answers every hooked call with a boxed 0 and never touches the system service.
     */
    static class ReturnZero extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            return 0;
        }
    }

    /**
     * The system's installer is still fetched first, only to borrow its class loader and interface
     * list for the proxy; after that, calls on the returned proxy go to the client's installer and
     * never to originInstaller.
     */
    static class GetPackageInstaller extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            IInterface originInstaller = (IInterface) method.invoke(who, args);
            final IPackageInstaller hookInstaller = PackageManagerClient.get().getPackageInstaller();
            // Dispatch is by method name only, so overloads that share a name share a branch, and
            // an interface method with no case here reaches the default branch and throws.
            Object proxy = Proxy.newProxyInstance(originInstaller.getClass().getClassLoader(), originInstaller.getClass().getInterfaces(), new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    switch (method.getName()) {
                        case "toString": {
                            return "PackageInstaller";
                        }
                        case "getSessionInfo": {
                            // Casting the Object to int unboxes an Integer; a Long or null here
                            // throws instead of being converted as getIntArg would.
                            final int sessionId = (int) args[0];
                            SessionInfo sessionInfo = hookInstaller.getSessionInfo(sessionId);
                            // The client's SessionInfo is turned into the platform type with
                            // toSystem; an unknown session id gives null.
                            if (sessionInfo != null) {
                                return sessionInfo.toSystem();
                            }
                            return null;
                        }
                        case "updateSessionAppIcon": {
                            final int sessionId = (int) args[0];
                            final Bitmap appIcon = (Bitmap) args[1];
                            hookInstaller.updateSessionAppIcon(sessionId, appIcon);
                            return 0;
                        }
                        case "registerCallback": {
                            final IPackageInstallerCallback callbackProxy = (IPackageInstallerCallback) args[0];
                            // The session callback is registered under the caller's own user id
                            // from UserIdUtils, not under any user id found in args.
                            hookInstaller.registerCallback(callbackProxy, UserIdUtils.myUserId());
                            return 0;
                        }
                        case "getStagedSessions": {
                            // Staged sessions are always reported as an empty slice, whatever the
                            // client holds.
                            return ParceledListSliceUtils.create(Collections.EMPTY_LIST);
                        }
                        case "abandonSession": {
                            final int sessionId = (int) args[0];
                            hookInstaller.abandonSession(sessionId);
                            return 0;
                        }
                        case "createSession": {
                            return handleCreateSession(proxy, method, args);
                        }
                        case "getAllSessions": {
                            final int userId = (int) args[0];
                            // The user id for the listing is read from args[0] and passed on
                            // unchanged.
                            ParceledResult<SessionInfo> parceledResult = hookInstaller.getAllSessions(userId);
                            List<SessionInfo> originList;
                            // A null result from the client becomes an empty list, so the caller
                            // still gets an empty slice instead of null.
                            if (parceledResult != null) {
                                originList = parceledResult.getList();
                            } else {
                                originList = Collections.emptyList();
                            }
                            // Each client session is converted with toSystem in the client's
                            // order; the list is typed Object because it holds platform
                            // SessionInfo values.
                            List<Object> list = new ArrayList<>(originList.size());
                            for (SessionInfo sessionInfo : originList) {
                                list.add(sessionInfo.toSystem());
                            }
                            return ParceledListSliceUtils.create(list);
                        }
                        case "setPermissionsResult": {
                            final int sessionId = (int) args[0];
                            final boolean accepted = (boolean) args[1];
                            hookInstaller.setPermissionsResult(sessionId, accepted);
                            return 0;
                        }
                        case "updateSessionAppLabel": {
                            final int sessionId = (int) args[0];
                            final String appLabel = (String) args[1];
                            hookInstaller.updateSessionAppLabel(sessionId, appLabel);
                            return 0;
                        }
                        case "getMySessions": {
                            final String installerPackageName = (String) args[0];
                            final int userId = (int) args[1];
                            // Same conversion as getAllSessions, but the listing is narrowed to
                            // the installer package in args[0] and the user id in args[1].
                            ParceledResult<SessionInfo> parceledResult = hookInstaller.getMySessions(installerPackageName, userId);
                            List<SessionInfo> originList;
                            if (parceledResult != null) {
                                originList = parceledResult.getList();
                            } else {
                                originList = Collections.emptyList();
                            }
                            List<Object> list = new ArrayList<>(originList.size());
                            for (SessionInfo sessionInfo : originList) {
                                list.add(sessionInfo.toSystem());
                            }
                            return ParceledListSliceUtils.create(list);
                        }
                        case "unregisterCallback": {
                            final IPackageInstallerCallback callbackProxy = (IPackageInstallerCallback) args[0];
                            hookInstaller.unregisterCallback(callbackProxy);
                            return 0;
                        }
                        case "openSession": {
                            final int sessionId = (int) args[0];
                            // The client's session handle is returned as it is, with no wrapping.
                            return hookInstaller.openSession(sessionId);
                        }
                        default:
                            // Reached by any method name not listed above, including Object
                            // methods other than toString.
                            throw new RuntimeException("Not support for PackageInstaller method : " + method.getName());
                    }
                }

                private Object handleCreateSession(Object proxy, Method method, Object[] args) throws RemoteException {
                    // The platform SessionParams in args[0] is converted to the client's
                    // SessionParams type, while the installer name in args[1] is passed on as it
                    // is.
                    SessionParams params = SessionParams.fromSystem((PackageInstaller.SessionParams) args[0]);
                    String installerPackageName = (String) args[1];
                    // Sessions are always created under the caller's own user id.
                    return hookInstaller.createSession(params, installerPackageName, UserIdUtils.myUserId());
                }
            });
            return proxy;
        }
    }

    /**
     * The user id is read from the last argument so that the code does not depend on how many
     * arguments come before it; a null answer from the client falls through to the default
     * behaviour of ProxyMethodHook.call.
     */
    static class GetPermissionInfo extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String permissionName = (String) args[0];
            int userId = (int) args[args.length - 1];
            PermissionInfo info = PackageManagerClient.get().getPermissionInfo(permissionName, userId);
            if (!(info == null)) {
                return info;
            }
            return super.call(who, method, args);
        }
    }

    /**
     * Rewrites user-id arguments in place with fixUserIdArgs and then forwards the call to the
     * system with the same array.
     */
    static class UserIdArgsCall extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Answers every hooked call with null and never touches the system service.
     */
    static class ReturnNull extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            return null;
        }
    }

    /**
     * Forwards the shared-library query with two arguments rewritten and then prunes the returned
     * list.
     */
    static class GetSharedLibraries extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            Object ret;
            // The first String argument, whatever it names, is replaced with the host package name
            // so the system answers for the host.
            int sourceDirIdx = ArgumentFinder.indexOfClass(args, String.class, 0);

            if (sourceDirIdx >= 0) {
                args[sourceDirIdx] = AppContext2.getHostPackageName();
            }
            int flagIdx = -1;
            // The boxed type searched for has to match what the platform passes; if the flags
            // arrive as the other type, flagIdx stays -1 and the flags are forwarded untouched.
            if (FeatureFlags.useLongFlags()) {
                flagIdx = ArgumentFinder.indexOfClass(args, Long.class, 0);
            } else {
                flagIdx = ArgumentFinder.indexOfClass(args, Integer.class, 0);
            }

            if (flagIdx >= 0) {
                if (FeatureFlags.useLongFlags()) {
                    // FLAG_STRIPPED is 0x400000, so flags of 0x400001 are forwarded as 0x1 and
                    // flags without that bit are left as they were.
                    long flags = (long) args[flagIdx];
                    if ((flags & FLAG_STRIPPED) != 0) {
                        flags &= ~FLAG_STRIPPED;
                        args[flagIdx] = Long.valueOf(flags);
                    }
                } else {
                    int flags = (int) args[flagIdx];
                    if ((flags & FLAG_STRIPPED) != 0) {
                        flags &= ~FLAG_STRIPPED;
                        args[flagIdx] = Integer.valueOf(flags);
                    }
                }
            }
            ret = method.invoke(who, args);
            try {
                // SharedLibraryInfo exists from API 26, so older releases return the system list
                // unfiltered.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (ret instanceof ParceledListSlice) {
                        // Only this single hard-coded library name is checked; entries with other
                        // names are never removed.
                        List<String> gmsLibraryNames = Arrays.asList("com.google.android.trichromelibrary");

                        // The removals are made on the list taken from the slice, and ret itself
                        // is returned, so the pruning reaches the caller only because getList
                        // hands back the slice's own list.
                        List sharedLibraryInfos = ((ParceledListSlice) ret).getList();
                        for (Iterator iterator = sharedLibraryInfos.iterator(); iterator.hasNext(); ) {
                            Object sharedLibraryInfo = iterator.next();
                            if (!(sharedLibraryInfo instanceof SharedLibraryInfo)) {
                                continue;
                            }
                            String name = ((SharedLibraryInfo) sharedLibraryInfo).getName();
                            // A matching library stays only if the client reports a package of the
                            // same name as installed.
                            if (gmsLibraryNames.contains(name)) {
                                if (!PackageManagerClient.get().isPackageInstalled(name)) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Any failure while filtering is logged and ret is still returned, possibly
                // unfiltered or filtered only in part.
                Logger2.error(e);
            }
            return ret;
        }
    }

    /**
     * Resolves ApplicationInfo through the client, with special handling for the host package and
     * for the 0x4000000 flag bit.
     */
    static class GetApplicationInfo extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            int flag = getIntArg(1, args);
            // The returned user id is discarded; the call has no effect on the lookup below.
            UserIdUtils.myUserId();
            // The host's own package is forwarded to the system with adjusted arguments and never
            // goes to the client.
            if (AppContext2.getHostPackageName().equals(packageName)) {
                fixPackageArgs(args);
                return method.invoke(who, args);
            }
            // Any 0x4000000 bit the caller passed is cleared and logged, so the bit below is set
            // only by this code.
            if ((flag & 0x4000000) != 0) {
                flag &= ~0x4000000;
                Logger2.errorMessage("getApplicationInfo flags error，需要看一下报错是不是这个原因呀");
            }

            // isAppRunning is asked about the virtual client's package, not about packageName, so
            // while that package runs every lookup gets the bit. For example, flag 0x80 for an
            // unrelated package becomes 0x4000080 while the client runs.
            boolean isAppRunning = AppPathRegistry.get().isRunning(VirtualCore.getInst().getVirtualClientPkgName());
            if (VirtualCore.getInst().getVirtualClientPkgName().equals(packageName) || isAppRunning) {
                flag |= 0x4000000;
            }

            // A non-null client answer wins. Otherwise the system is asked only when
            // testCallHasPackage accepts the name, and any other name gets null.
            ApplicationInfo info = PackageManagerClient.get().getApplicationInfo(packageName, flag);
            if (info != null) {
                return info;
            }
            if (testCallHasPackage(packageName)) {
                fixPackageArgs(args);
                ApplicationInfo applicationInfo = (ApplicationInfo) method.invoke(who, args);
                if (applicationInfo != null) {
                    // The system's ApplicationInfo is rewritten in place by ComponentNames before
                    // it is returned.
                    ComponentNames.fixApplicationInfo(applicationInfo);
                }
                return applicationInfo;
            }
            return null;
        }
    }

    /**
     * Adjusts package arguments in place with fixPackageArgs and then forwards the call unchanged.
     */
    static class PackageArgsCall extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixPackageArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Resolves an activity intent through the client first, then through the system, and lets a
     * registered listener swap the system's answer.
     */
    static class ResolveIntent extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            Intent intent = (Intent) args[0];
            String resolvedType = (String) args[1];
            // Flags go through getIntArg because they may arrive boxed as Long.
            int flags = getIntArg(2, args);
            ResolveInfo result = PackageManagerClient.get().resolveIntent(intent, resolvedType, flags);
            if (result != null) {
                return result;
            }
            fixPackageArgs(args);
            ResolveInfo originInfo = (ResolveInfo) method.invoke(who, args);
            try {
                // The listener is consulted only on the system path; a client answer is returned
                // before this point.
                IAppRequestListener apr = UserConfigManager.get().getAppRequestListener();
                if (apr != null) {
                    // A null return from the listener keeps the system's answer, and any exception
                    // is logged and ignored.
                    ResolveInfo newInfo = apr.onResolveIntent(originInfo, intent, resolvedType, flags);
                    if (newInfo != null) {
                        originInfo = newInfo;
                    }
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
            // A missing result or one whose application fails isAppVisible is reported as no
            // match.
            if (originInfo == null || !isAppVisible(originInfo.activityInfo.applicationInfo)) {
                return null;
            }
            ComponentNames.fixComponentInfo(originInfo.activityInfo);
            return originInfo;
        }
    }

    /**
     * Answers 1 as soon as any argument is a String and otherwise falls back to the default
     * ProxyMethodHook behaviour.
     */
    static class OneIfStringArg extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            if (ArgumentFinder.indexOfInstance(args, String.class, 0) >= 0) {
                return 1;
            }
            return super.call(who, method, args);
        }
    }

    /**
     * Looks up a receiver, forwarding the host's own components to the system untouched and
     * resolving every other component through the client first.
     */
    static class GetReceiverInfo extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            ComponentName componentName = (ComponentName) args[0];
            if (!AppContext2.getHostPackageName().equals(componentName.getPackageName())) {
                UserIdUtils.myUserId();
                int flag = getIntArg(1, args);
                ActivityInfo info = PackageManagerClient.get().getReceiverInfo(componentName, flag);
                // When the client does not know the receiver, the system answer is used only if
                // its application passes isAppVisible, and it is rewritten with ComponentNames.
                if (info == null) {
                    fixPackageArgs(args);
                    info = (ActivityInfo) method.invoke(who, args);
                    if (info != null && isAppVisible(info.applicationInfo)) {
                        ComponentNames.fixComponentInfo(info);
                        return info;
                    }
                    return null;
                }
                return info;
            }
            // Host components skip both the client and the argument adjustment.
            return method.invoke(who, args);
        }
    }

    /**
     * Maps a uid to package names through the client once VirtualCore is initialised; before that,
     * every uid goes to the system.
     */
    static class GetPackagesForUid extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            if (VirtualCore.getInst().hasInit()) {
                int uid = (int) args[0];
                // system uid
                if (uid == 1000) {
                    // uid 1000 is always answered by the system, even after initialisation.
                    return method.invoke(who, args);
                }
                // The host's uid is swapped for the virtual client's uid, so asking about the host
                // returns the client's packages.
                if (uid == AppContext2.getHostUid()) {
                    uid = VirtualCore.getInst().getVirtualClientUid();
                }
                // The client's array is returned as it is, including null when it knows no
                // packages for the uid.
                String[] permissions = PackageManagerClient.get().getPackagesForUid(uid);
                if (permissions == null) {
                    return null;
                }
                return permissions;
            }
            return method.invoke(who, args);
        }
    }

    /**
     * Answers 1 for packages the client knows; unknown packages that testCallHasPackage rejects
     * raise IllegalArgumentException, and the rest are forwarded with their arguments unchanged.
     */
    static class OneForInstalledPackage extends ProxyMethodHook.PackageHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            if (PackageManagerClient.get().isPackageInstalled(packageName)) {
                return 1;
            }
            if (!testCallHasPackage(packageName)) {
                throw new IllegalArgumentException("Unknown package: " + packageName);
            }
            return method.invoke(who, args);
        }
    }

    /**
     * Never forwards: the enabled state comes only from the client.
     */
    static class GetComponentEnabledSetting extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            ComponentName componentName = (ComponentName) args[0];
            return PackageManagerClient.get().getComponentEnabledSetting(componentName);
        }
    }

    /**
     * User ids are fixed before package names, and both fixes edit args in place before the
     * forward.
     */
    static class FixedArgsCall extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            fixPackageArgs(args);
            return method.invoke(who, args);
        }
    }

    static class PackageArgsInvoke extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixPackageArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Never forwards: the installer name for the package String in args[0] comes from the client.
     */
    static class GetInstallerPackageName extends ProxyMethodHook {
        /**
         * Returns true for either of the two fixed package names and false for any other value,
         * including null.
         */
        private boolean isFacebookPackage(String pkg) {
            if ("com.facebook.katana".equals(pkg)) {
                return true;
            }

            return "com.facebook.lite".equals(pkg);
        }

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // Any failure, including a bad cast of args[0], is logged and answered with null
            // instead of being thrown to the caller.
            try {
                String callUid = (String) args[0];
                String packageName = PackageManagerClient.get().getInstallerPackageName(callUid);
                Logger2.debug("get [" + callUid + "] installer = " + packageName);
                return packageName;
            } catch (Throwable e) {
                Logger2.error(e);
                return null;
            }
        }
    }

    /**
     * Answers only from the client with the caller's flags; the system is never queried, and the
     * user id read below is not used.
     */
    static class GetInstalledApplications extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            List<ApplicationInfo> list;
            // returnsSlice decides from the hooked method's declared return type whether the list
            // has to be wrapped as a ParceledListSlice.
            final boolean is5_0 = ParceledListSliceUtils.returnsSlice(method);
            final int flags = getIntArg(0, args);
            final int p = UserIdUtils.myUserId();
            list = PackageManagerClient.get().getInstalledApplications(flags);
            if (is5_0) {
                return ParceledListSliceUtils.create(list);
            } else {
                return list;
            }
        }
    }

    /**
     * The system provides the InstallSourceInfo object, and its three installer fields are then
     * overwritten with the client's installer name for the package.
     */
    static class GetInstallSourceInfo extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // The package name is the first String argument, read before fixUserIdArgs edits the
            // array.
            String pkgName = (String) ArgumentFinder.findFirst(args, String.class);
            fixUserIdArgs(args);
            Object ret = method.invoke(who, args);

            if (ret != null) {
                try {
                    String mInstallerPackageName = PackageManagerClient.get().getInstallerPackageName(pkgName);
                    // The fields are set by name through reflection, so a platform object without
                    // one of them fails here; the failure is logged and the object returned as the
                    // system built it.
                    ReflectUtils.setObjectField(ret, "mInstallingPackageName", mInstallerPackageName);
                    ReflectUtils.setObjectField(ret, "mInitiatingPackageName", mInstallerPackageName);
                    ReflectUtils.setObjectField(ret, "mOriginatingPackageName", mInstallerPackageName);
                } catch (Throwable e) {
                    Logger2.error(e);
                }
            }
            return ret;
        }
    }

    /**
     * Answers with an empty list, wrapped as a slice when the hooked method returns one; nothing
     * is forwarded.
     */
    static class EmptyList extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            if (ParceledListSliceUtils.returnsSlice(method)) {
                return ParceledListSliceUtils.create(new ArrayList<ProviderInfo>(0));
            } else {
                return new ArrayList<ProviderInfo>(0);
            }
        }
    }

    /**
     * Same behaviour as UserIdArgsCall, but public, so it can be reached from outside the package.
     */
    public static class UserIdArgsInvoke extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Looks up a service through the client first; otherwise the system's answer is returned only
     * if its application passes isAppVisible, after ComponentNames rewrites it.
     */
    static class GetServiceInfo extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            ComponentName componentName = (ComponentName) args[0];
            int flag = getIntArg(1, args);
            ServiceInfo result = PackageManagerClient.get().getServiceInfo(componentName, flag);
            if (result != null) {
                return result;
            }
            fixPackageArgs(args);
            result = (ServiceInfo) method.invoke(who, args);
            if (result != null && isAppVisible(result.applicationInfo)) {
                ComponentNames.fixComponentInfo(result);
                return result;
            }
            return null;
        }
    }

    /**
     * Never forwards: the client clears the data and is handed the observer, and the hook returns
     * null.
     */
    static class ClearApplicationUserData extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            IPackageDataObserver observer = (IPackageDataObserver) args[1];
            int userId = (int) args[2];
            PackageManagerClient.get().clearApplicationUserData(packageName, observer, userId);
            return null;
        }
    }

    /**
     * Answers only from the client with the caller's flags; userId is read but not passed on, and
     * the system is never queried.
     */
    static class GetInstalledPackages extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            final boolean is5_0 = ParceledListSliceUtils.returnsSlice(method);
            List<PackageInfo> infoList;
            int intArg = getIntArg(0, args);
            final int userId = UserIdUtils.myUserId();
            infoList = PackageManagerClient.get().getInstalledPackages(intArg);
            if (is5_0) {
                return ParceledListSliceUtils.create(infoList);
            } else {
                return infoList;
            }
        }
    }

    /**
     * Same user-id rewrite and forward as UserIdArgsCall.
     */
    static class UserIdArgsPassThrough extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Same two fixes, in the same order, as FixedArgsCall.
     */
    static class FixedArgsInvoke extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            fixPackageArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Only the two-String form is handled here; any other argument shape, including a null in
     * either position, is forwarded unchanged.
     */
    static class CheckSignatures extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            if (args.length == 2 && args[0] instanceof String && args[1] instanceof String) {
                String id = (String) args[0];
                String fragmentName = (String) args[1];
                // Two equal package names are answered with 0, the platform's SIGNATURE_MATCH,
                // without asking the client.
                if (TextUtils.equals(id, fragmentName)) {
                    return 0;
                }
                return PackageManagerClient.get().checkSignatures(id, fragmentName);
            }
            return method.invoke(who, args);
        }
    }

    /**
     * Same user-id and package fixes followed by a plain forward, as in FixedArgsCall.
     */
    static class FixedArgsPassThrough extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            fixPackageArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Same user-id and package fixes followed by a plain forward, as in FixedArgsCall.
     */
    static class FixedArgsForward extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            fixPackageArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Resolves a service intent through the client under the caller's user id. On a miss, it takes
     * the system's answer only when the service's application is visible.
     */
    static class ResolveService extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            final Intent intent = (Intent) args[0];
            String resolvedType = (String) args[1];
            int flags = getIntArg(2, args);
            int userId = UserIdUtils.myUserId();
            ResolveInfo resolveInfo = PackageManagerClient.get().resolveService(intent, resolvedType, flags, userId);
            if (resolveInfo != null) {
                return resolveInfo;
            }
            fixPackageArgs(args);
            resolveInfo = (ResolveInfo) method.invoke(who, args);
            // A system match whose application fails isAppVisible is reported as no match rather
            // than returned.
            if (resolveInfo == null || !isAppVisible(resolveInfo.serviceInfo.applicationInfo)) {
                return null;
            } else {
                ComponentNames.fixComponentInfo(resolveInfo.serviceInfo);
                return resolveInfo;
            }
        }
    }

    /**
     * Never forwards. The flags are unboxed directly from args[1], so unlike getIntArg this path
     * accepts only an Integer.
     */
    public static class GetInstrumentationInfo extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            ComponentName componentName = (ComponentName) args[0];
            int flags = (int) args[1];
            return PackageManagerClient.get().getInstrumentationInfo(componentName, flags);
        }
    }

    /**
     * Answers -1 for a package that neither the client nor testCallHasPackage accepts and forwards
     * everything else.
     */
    static class MinusOneForHiddenPackage extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // The name is captured before fixPackageArgs edits args, so the installed check below
            // sees the caller's original name.
            String packageName = (String) args[0];
            fixUserIdArgs(args);
            fixPackageArgs(args);
            if (!PackageManagerClient.get().isPackageInstalled(packageName) && !testCallHasPackage(packageName)) {
                return -1;
            }
            return method.invoke(who, args);
        }
    }

    /**
     * Resolves PackageInfo through the client, with two flag bits that change the path before the
     * client is asked.
     */
    static final class GetPackageInfo extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            int flag = getIntArg(1, args);

            // FLAG_STRIPPED is 0x400000; it is removed from the local value and, only when
            // present, written back to args[1] as an Integer before any forward.
            if ((flag & FLAG_STRIPPED) != 0) {
                flag &= ~FLAG_STRIPPED;
                args[1] = Integer.valueOf(flag);
            }

            // FLAG_DIRECT_QUERY is 0x200000: such calls skip the client and go to the system.
            // Flags of 0x600000 first lose 0x400000 and then take this path with 0x200000.
            if ((flag & FLAG_DIRECT_QUERY) != 0) {
                fixPackageArgs(args);
                return method.invoke(who, args);
            }
            // As in GetApplicationInfo, a caller-supplied 0x4000000 bit is dropped and logged, and
            // it is set again below only for the client package or while the client is running.
            if ((flag & 0x4000000) != 0) {
                flag &= ~0x4000000;
                Logger2.errorMessage("getPackageInfo flags error，需要看一下报错是不是这个原因呀");
            }

            boolean isAppRunning = AppPathRegistry.get().isRunning(VirtualCore.getInst().getVirtualClientPkgName());
            if (VirtualCore.getInst().getVirtualClientPkgName().equals(packageName) || isAppRunning) {
                flag |= 0x4000000;
            }

            PackageInfo info = PackageManagerClient.get().getPackageInfo(packageName, flag);
            if (info != null) {
                return info;
            }
            // The system is asked only for names that testCallHasPackage accepts, and its
            // applicationInfo is rewritten by ComponentNames; anything else gets null.
            if (testCallHasPackage(packageName)) {
                fixPackageArgs(args);
                PackageInfo packageInfo = (PackageInfo) method.invoke(who, args);
                if (packageInfo != null) {
                    ComponentNames.fixApplicationInfo(packageInfo.applicationInfo);
                    return packageInfo;
                }
            }
            return null;
        }
    }

    /**
     * Never forwards: the two String arguments are passed in order to the client's
     * checkPermission.
     */
    static class CheckPermission extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            String metaDataKey = (String) args[1];
            return PackageManagerClient.get().checkPermission(packageName, metaDataKey);
        }

        @Override
        public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
            return super.afterCall(who, method, args, result);
        }
    }

    /**
     * Same user-id and package fixes followed by a plain forward, as in FixedArgsCall.
     */
    static class FixedArgsDelegate extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            fixPackageArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Answers every hooked call with false and never touches the system service.
     */
    static class ReturnFalse extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            return Boolean.FALSE;
        }
    }

    /**
     * Returns the client's receivers followed by those system receivers that belong to packages
     * the client does not know.
     */
    static class QueryIntentReceivers extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            boolean is5_0 = ParceledListSliceUtils.returnsSlice(method);
            String type = (String) args[1];
            final int flags = getIntArg(2, args);
            final int p = UserIdUtils.myUserId();
            Intent intent = (Intent) args[0];
            // The client's list is extended with addAll below, so it has to be a mutable list.
            final List<ResolveInfo> infoList = PackageManagerClient.get().queryIntentReceivers(intent, type, flags, p);
            fixPackageArgs(args);
            Object result = method.invoke(who, args);
            if (is5_0) {
                // For slice-returning methods the list is pulled out of the system's
                // ParceledListSlice through ParceledListSliceRef before filtering.
                result = ParceledListSliceRef.getList.invoke(result);
            }
            List<ResolveInfo> ret = (List<ResolveInfo>) result;
            if (ret != null) {
                for (Iterator<ResolveInfo> iterator = ret.iterator(); iterator.hasNext(); ) {
                    ResolveInfo info = iterator.next();
                    // An entry is kept only if it has an activityInfo, its package is unknown to
                    // the client and its application is visible. The package check keeps the
                    // client's own receivers from appearing twice.
                    if (info != null
                            && info.activityInfo != null
                            && !PackageManagerClient.get().isPackageInstalled(info.activityInfo.packageName)
                            && isAppVisible(info.activityInfo.applicationInfo)
                    ) {
                        ComponentNames.fixComponentInfo(info.activityInfo);
                        continue;
                    }
                    iterator.remove();
                }
                // The kept system entries go after the client's entries, so the client's results
                // always come first.
                infoList.addAll(ret);
            }
            if (is5_0) {
                return ParceledListSliceUtils.create(infoList);
            }
            return infoList;
        }
    }

    /**
     * Answers true for packages the client knows and forwards any other package after fixing its
     * arguments.
     */
    static class TrueForInstalledPackage extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            if (PackageManagerClient.get().isPackageInstalled(packageName)) {
                return Boolean.TRUE;
            }
            fixPackageArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * The int in args[1] is passed to the client as it stands; a null answer falls back to the
     * default ProxyMethodHook behaviour.
     */
    static class GetPermissionGroupInfo extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            int connection = (int) args[1];
            PermissionGroupInfo result = PackageManagerClient.get().getPermissionGroupInfo(packageName, connection);
            if (result != null) {
                return result;
            }
            return super.call(who, method, args);
        }
    }

    /**
     * A permission the client knows is answered with 0 without reaching the system; the client is
     * always asked with user id 0.
     */
    static class GrantKnownPermission extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String permissionName = (String) args[0];
            String packageName = (String) args[1];
            ((Integer) args[2]).intValue();
            if (PackageManagerClient.get().getPermissionInfo(permissionName, 0) != null) {
                return 0;
            }
            // For unknown permissions the user id in args[2] is replaced with the real user id
            // before the forward.
            args[2] = UserIdUtils.realUserId();
            return method.invoke(who, args);
        }
    }

    /**
     * Joins the client's providers for the process name and uid with the system's providers,
     * dropping system entries for packages the client knows or whose application is invisible.
     */
    static class QueryContentProviders extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            final boolean is5_0 = ParceledListSliceUtils.returnsSlice(method);
            String processName = (String) args[0];
            int uid = (int) args[1];
            getIntArg(2, args);
            // The client is always asked with flags 0; the flags in args[2] are read but only go
            // to the system.
            List<ProviderInfo> infoList = PackageManagerClient.get().queryContentProviders(processName, uid, 0);
            Object result = method.invoke(who, args);
            if (result != null) {
                if (is5_0) {
                    result = ParceledListSliceRef.getList.invoke(result);
                }
                List<ProviderInfo> ret = (List<ProviderInfo>) result;
                for (Iterator<ProviderInfo> iterator = ret.iterator(); iterator.hasNext(); ) {
                    ProviderInfo info = iterator.next();
                    // Removing the entries for client packages keeps the same provider from being
                    // listed twice.
                    if (PackageManagerClient.get().isPackageInstalled(info.packageName) || !isAppVisible(info.applicationInfo)) {
                        iterator.remove();
                    }
                    ComponentNames.fixComponentInfo(info);
                }
                // The client's list receives the system entries through addAll, so it has to be
                // mutable.
                infoList.addAll(ret);
            }
            if (!is5_0) {
                return infoList;
            }
            return ParceledListSliceUtils.create(infoList);
        }
    }

    /**
     * Records a component state change in the client and, when a receiver becomes enabled,
     * registers it at once and dispatches an event. The state comes from args[1] and the flags
     * from args[2].
     */
    static class SetComponentEnabledSetting extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            ComponentName componentName = (ComponentName) args[0];
            int mWidth = (int) args[1];
            int mHeight = (int) args[2];
            // The old state is read before the write so that a repeated call with the same state
            // does nothing further.
            int oldState = PackageManagerClient.get().getComponentEnabledSetting(componentName);
            PackageManagerClient.get().setComponentEnabledSetting(componentName, mWidth, mHeight);
            if (oldState != mWidth) {
                // State 1 is the platform's COMPONENT_ENABLED_STATE_ENABLED; only a change to
                // enabled triggers registration and the event.
                if (mWidth == 1) {
                    try {
                        // The receiver is looked up under the current user id with the flags from
                        // args[2]; a null result still lets the event below be sent.
                        ReceiverInfo info = PackageManagerClient.get().findReceiver(componentName, mHeight, UserIdUtils.currentUserId());
                        if (info != null) {
                            // only receivers of the current process are registered here
                            if (TextUtils.equals(info.info.processName, VirtualCore.getInst().getVirtualClientProcessName())) {
                                ReceiverRegistry.get().register(info);
                            }
                        }
                        // The event carries the component's package and class names under the two
                        // keys shown; failures while registering or dispatching are logged and the
                        // call still returns 0.
                        Bundle bundle = new Bundle();
                        bundle.putString("package_name", componentName.getPackageName());
                        bundle.putString("class_name", componentName.getClassName());
                        AppEventDispatcher.dispatch(1015, bundle);
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
            }
            return 0;
        }
    }

    /**
     * Never forwards: both uids, read from args[0] and args[1], are compared by the client.
     */
    static class CheckUidSignatures extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int mWidth = (int) args[0];
            int mHeight = (int) args[1];
            return PackageManagerClient.get().checkUidSignatures(mWidth, mHeight);
        }

    }

    /**
     * Reports an immediate, successful removal to the observer in the last argument, naming the
     * virtual client package, and returns 0 without forwarding.
     */
    static class FreeStorageAndNotify extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            IPackageDataObserver packageDataObserver = (IPackageDataObserver) args[args.length - 1];
            if (packageDataObserver != null) {
                packageDataObserver.onRemoveCompleted(VirtualCore.getInst().getVirtualClientPkgName(), true);
            }
            return 0;
        }
    }

    /**
     * Returns the client's matching activities and, unless one of two shortcuts applies, adds the
     * filtered system matches after them.
     */
    static class QueryIntentActivities extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            final boolean is5_0 = ParceledListSliceUtils.returnsSlice(method);
            int userId = UserIdUtils.myUserId();

            Intent intent = (Intent) args[0];
            String resolvedType = (String) args[1];
            int flags = getIntArg(2, args);
            // services has to be a mutable, non-null list, since both the shortcut checks and the
            // final merge read and change it.
            List<ResolveInfo> services = PackageManagerClient.get().queryIntentActivities(intent, resolvedType, flags, userId);
            boolean needOriginalQuery = true;

            if (args[0] != null) {
                Intent dupintent = (Intent) args[0];
                // Launcher queries the client can answer skip the system: ACTION_MAIN with
                // CATEGORY_LAUNCHER and at least one client match. In addition, either a selector
                // without the calendar category or no calendar category on the intent is required.
                // A MAIN plus LAUNCHER intent with two client matches therefore returns just those
                // two.
                if (Intent.ACTION_MAIN.equals(dupintent.getAction())
                        && dupintent.getCategories() != null
                        && dupintent.getCategories().contains(Intent.CATEGORY_LAUNCHER)
                        && services.size() > 0
                        && ((dupintent.getSelector() != null
                        && !dupintent.getSelector().getCategories().contains(Intent.CATEGORY_APP_CALENDAR))
                        || !dupintent.getCategories().contains(Intent.CATEGORY_APP_CALENDAR))) {
                    needOriginalQuery = false;
                } else if (filterAmazonResolves(dupintent, services)) {
                    needOriginalQuery = false;
                }
            }

            if (needOriginalQuery) {
                fixPackageArgs(args);
                Object result = method.invoke(who, args);
                if (result != null) {
                    if (is5_0) {
                        result = ParceledListSliceRef.getList.invoke(result);
                    }
                    List<ResolveInfo> originalServices = (List<ResolveInfo>) result;
                    if (originalServices != null) {
                        // Null entries and entries without a visible activity are dropped; the
                        // kept ones are rewritten by ComponentNames before merging.
                        for (Iterator<ResolveInfo> iterator = originalServices.iterator(); iterator.hasNext(); ) {
                            ResolveInfo originalResolveInfo = iterator.next();
                            if (originalResolveInfo == null) {
                                iterator.remove();
                                continue;
                            }

                            if ((originalResolveInfo.activityInfo != null && isAppVisible(originalResolveInfo.activityInfo.applicationInfo))) {
                                ComponentNames.fixComponentInfo(originalResolveInfo.activityInfo);
                                continue;
                            }
                            iterator.remove();
                        }
                        addResolvedActivities(services, originalServices);
                    }
                }
            }

            if (is5_0) {
                return ParceledListSliceUtils.create(services);
            }
            return services;
        }

        // Adds every activity that does not belong to the host uid.
        private void addResolvedActivities(List<ResolveInfo> services, List<ResolveInfo> activities) {
            for (int i = 0; i < activities.size(); i++) {
                ResolveInfo resolveInfo = activities.get(i);
                if (resolveInfo.activityInfo == null) {
                    continue;
                }
                try {
                    String packageName = resolveInfo.activityInfo.packageName;
                    int uid = PackageManagerProxy.get().getPackageUid(packageName, 0);
                    if (AppContext2.getHostUid() == uid) {
                        continue;
                    }
                } catch (Exception e) {
                    if (e instanceof PackageManager.NameNotFoundException) {
                        Logger2.warnMessage(e.getMessage());
                    } else {
                        Logger2.error(e);
                    }
                }
                services.add(resolveInfo);
            }
        }

        // For https links inside the Amazon app, keeps only the Amazon app's own activities.
        private boolean filterAmazonResolves(Intent dupintent, List<ResolveInfo> services) {
            if (!"com.amazon.mShop.android.shopping".equals(VirtualCore.getInst().getVirtualClientPkgName())) {
                return false;
            }
            if (!(services == null || services.size() == 0)) {
                if ((dupintent != null)) {
                    String dataStr;
                    if ("android.intent.action.VIEW".equals(dupintent.getAction())
                            && !TextUtils.isEmpty(dataStr = dupintent.getDataString())
                    ) {
                        if (dataStr.startsWith("https://www.")) {
                            List<ResolveInfo> amazons = new ArrayList<>();
                            // Keeps only client matches from that same package. If there are any,
                            // services is replaced by them and true tells the caller to skip the
                            // system; otherwise services is left as it was.
                            for (ResolveInfo service : services) {
                                if (service != null && service.activityInfo != null && ("com.amazon.mShop.android.shopping".equals(service.activityInfo.packageName))) {
                                    amazons.add(service);
                                }
                            }
                            if (amazons.size() > 0) {
                                services.clear();
                                services.addAll(amazons);
                                return true;
                            }
                            return false;
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * Joins the client's content-provider matches with system matches that have a providerInfo
     * whose application is visible, and rewrites the kept system entries with ComponentNames.
     */
    static class QueryIntentContentProviders extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            final boolean is5_0 = ParceledListSliceUtils.returnsSlice(method);
            final int p = UserIdUtils.myUserId();
            Intent intent = (Intent) args[0];
            String resolvedName = (String) args[1];
            int flags = getIntArg(2, args);
            List<ResolveInfo> infoList = PackageManagerClient.get().queryIntentContentProviders(intent, resolvedName, flags, p);
            fixPackageArgs(args);
            Object result = method.invoke(who, args);
            // The list is taken out of the slice for methods that return a ParceledListSlice, and
            // the same returnsSlice test decides the wrapping at the end.
            List<ResolveInfo> ret = (List<ResolveInfo>) (is5_0 ? ParceledListSliceRef.getList.invoke(result) : result);
            if (ret != null) {
                for (Iterator<ResolveInfo> iterator = ret.iterator(); iterator.hasNext(); ) {
                    ResolveInfo info = iterator.next();
                    if (info == null || info.providerInfo == null || !isAppVisible(info.providerInfo.applicationInfo)) {
                        iterator.remove();
                        continue;
                    }
                    ComponentNames.fixComponentInfo(info.providerInfo);
                }
                infoList.addAll(ret);
            }
            if (ParceledListSliceUtils.returnsSlice(method)) {
                return ParceledListSliceUtils.create(infoList);
            }
            return infoList;
        }
    }

    /**
     * Adjusts query arguments in place with fixQueryArgs and then forwards the call unchanged.
     */
    static class QueryArgsCall extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixQueryArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * Never forwards: the package String in args[0] is looked up by the client.
     */
    static class LookupPackage extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String pkg = (String) args[0];
            return PackageManagerClient.get().lookupPackage(pkg);
        }
    }

    /**
     * Fixes user-id arguments and then hands the call to the default ProxyMethodHook behaviour
     * instead of invoking the method directly.
     */
    static class UserIdArgsSuperCall extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            return super.call(who, method, args);
        }
    }

    /**
     * Same user-id and package fixes followed by a plain forward, as in FixedArgsCall.
     */
    static class FixedArgsRelay extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            fixPackageArgs(args);
            return method.invoke(who, args);
        }
    }

    /**
     * For the virtual client's own package this clears its whole data and device-protected data
     * directories, not only a cache, and then reports success. Every other package, and the client
     * package when the client has no ApplicationInfo, is forwarded.
     */
    static class DeleteApplicationCacheFiles extends ProxyMethodHook {
        @Override
        public Object call(final Object who, Method method, Object... args) throws Throwable {
            final String pkgName = (String) args[0];
            final IPackageDataObserver packageDataObserver = (IPackageDataObserver) args[1];
            if (pkgName.equals(VirtualCore.getInst().getVirtualClientPkgName())) {
                ApplicationInfo applicationInfo = PackageManagerClient.get().getApplicationInfo(pkgName, 0);
                if (applicationInfo != null) {
                    // empty and recreate the data directories
                    File cacheFile = new File(applicationInfo.dataDir);
                    // Each directory is deleted and then recreated empty, so the app still finds
                    // its data paths afterwards.
                    DirectoryGuard.deleteDirectory(cacheFile);
                    cacheFile.mkdirs();

                    File cacheFile2 = new File(applicationInfo.deviceProtectedDataDir);
                    DirectoryGuard.deleteDirectory(cacheFile2);
                    cacheFile2.mkdirs();

                    if (packageDataObserver != null) {
                        // The observer is told of success without checking whether the delete or
                        // mkdirs worked.
                        packageDataObserver.onRemoveCompleted(pkgName, true);
                    }
                    return 0;
                }
            }
            return method.invoke(who, args);
        }
    }

    /**
     * Never forwards: the name comes from the client, and only uid 7800 is first swapped for the
     * virtual client's uid.
     */
    static class GetNameForUid extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int uId = (int) args[0];
            if (uId == 7800) {
                uId = VirtualCore.getInst().getVirtualClientUid();
            }
            return PackageManagerClient.get().getNameForUid(uId);
        }
    }

    static class EqualIntArgs extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // Compares the unboxed values, so two equal Integers give true even when they are
            // different objects; a Long in either position throws ClassCastException.
            if (((Integer) args[2]).intValue() == ((Integer) args[3]).intValue()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Same fixes, in the same order, as FixedArgsCall, followed by the default ProxyMethodHook
     * behaviour.
     */
    static class FixedArgsSuperCall extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            fixUserIdArgs(args);
            fixPackageArgs(args);
            return super.call(who, method, args);
        }
    }

    /**
     * Fires the first IntentSender among the arguments with code 0 and no fill-in intent, then
     * returns 0 without forwarding; with no sender it only returns 0.
     */
    static class SendIntentSender extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            IntentSender intentSender = (IntentSender) ArgumentFinder.findFirst(args, IntentSender.class);
            if (intentSender != null) {
                intentSender.sendIntent(AppContext2.getContext(), 0, null, null, null);
            }
            return 0;
        }
    }

    /**
     * The host's own components go straight to the system with unchanged arguments, while every
     * other component is tried in the client first.
     */
    static class GetActivityInfo extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            if ((AppContext2.getHostPackageName().equals(((ComponentName) args[0]).getPackageName()))) {
                return method.invoke(who, args);
            }
            int flag = getIntArg(1, args);
            ActivityInfo activityInfo = PackageManagerClient.get().getActivityInfo((ComponentName) args[0], flag);
            if (activityInfo != null) {
                return activityInfo;
            }
            fixPackageArgs(args);
            ActivityInfo info = (ActivityInfo) method.invoke(who, args);
            // A system answer is used only if its application passes isAppVisible, and it is
            // rewritten with ComponentNames before it is returned.
            if (info != null && isAppVisible(info.applicationInfo)) {
                ComponentNames.fixComponentInfo(info);
                return info;
            }
            return null;
        }
    }

    /**
     * Host providers are forwarded with adjusted arguments. Others use the client first and then a
     * visible system answer, which is rewritten with ComponentNames.
     */
    static class GetProviderInfo extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            ComponentName componentName = (ComponentName) args[0];
            int flags = getIntArg(1, args);
            if (componentName.getPackageName().equals(AppContext2.getHostPackageName())) {
                fixPackageArgs(args);
                return method.invoke(who, args);
            }
            final int userId = UserIdUtils.myUserId();
            ProviderInfo info = PackageManagerClient.get().getProviderInfo(componentName, flags);
            if (info == null) {
                fixPackageArgs(args);
                info = (ProviderInfo) method.invoke(who, args);
                if (info != null && isAppVisible(info.applicationInfo)) {
                    ComponentNames.fixComponentInfo(info);
                    return info;
                }
                return null;
            }
            return info;
        }
    }

    /**
     * Merges the client's services with system services whose name the client does not already
     * list and whose application is visible.
     */
    static class QueryIntentServices extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            final boolean is5_0 = ParceledListSliceUtils.returnsSlice(method);
            int userId = UserIdUtils.myUserId();

            Intent intent = (Intent) args[0];
            String resolvedType = (String) args[1];
            int flags = getIntArg(2, args);
            // The client's list is extended with addAll at the end, so it has to be mutable.
            List<ResolveInfo> services = PackageManagerClient.get().queryIntentServices(intent, resolvedType, flags, userId);

            fixPackageArgs(args);
            Object result = method.invoke(who, args);
            if (result != null) {
                List<ResolveInfo> originalServices;
                if (is5_0) {
                    originalServices = (List<ResolveInfo>) ParceledListSliceRef.getList.invoke(result);
                } else {
                    originalServices = (List<ResolveInfo>) result;
                }

                if (originalServices != null) {
                    for (Iterator<ResolveInfo> iterator = originalServices.iterator(); iterator.hasNext(); ) {
                        ResolveInfo originalResolveInfo = iterator.next();
                        if (originalResolveInfo == null) {
                            iterator.remove();
                            continue;
                        }

                        // System entries without a serviceInfo, or whose service name matches a
                        // client entry, are dropped; the rest stay only if their application is
                        // visible.
                        if (originalResolveInfo.serviceInfo != null && !containsMatchingService(originalResolveInfo, services)) {
                            if (isAppVisible(originalResolveInfo.serviceInfo.applicationInfo)) {
                            } else {
                                iterator.remove();
                                continue;
                            }
                        } else {
                            iterator.remove();
                            continue;
                        }
                    }
                    services.addAll(originalServices);
                }
            }

            if (is5_0) {
                return ParceledListSliceUtils.create(services);
            }
            return services;
        }

        /**
         * Matches on the service class name alone and ignores the package, so a.Svc and b.Svc with
         * the same name field count as the same; a null list or null names never match.
         */
        private boolean containsMatchingService(ResolveInfo service, List<ResolveInfo> services) {
            if (services != null) {
                for (ResolveInfo otherService : services) {
                    if (otherService == null) {
                        continue;
                    }
                    if (otherService.serviceInfo != null) {
                        String otherServiceName = otherService.serviceInfo.name;

                        if (otherServiceName != null) {
                            if (otherServiceName.equals(service.serviceInfo.name)) {
                                return true;
                            }
                        }

                    }
                }
            }
            return false;
        }
    }

    /**
     * Resolves a provider by authority through the client first and falls back to the system when
     * the client has no answer.
     */
    static class ResolveContentProvider extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String authority = (String) args[0];
            int flags = getIntArg(1, args);
            final int userId = UserIdUtils.myUserId();
            ProviderInfo info = PackageManagerClient.get().resolveContentProvider(authority, flags);
            if (info == null) {
                fixPackageArgs(args);
                info = (ProviderInfo) method.invoke(who, args);
                if (info != null && isAppVisible(info.applicationInfo)) {
                    return info;
                }
            }
            return info;
        }
    }

    /**
     * Uninstalls through the client and reports the outcome to whichever delete observer is
     * present, IPackageDeleteObserver being checked first. The hook always returns 0, and errors
     * are printed but never thrown.
     */
    static class DeletePackage extends ProxyMethodHook {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            final String packageName = (String) args[0];
            try {
                // The boolean returned by uninstallPackage decides the code the observer receives:
                // 1 when true, -1 when false.
                final boolean isAppRunning = PackageManagerClient.get().uninstallPackage(packageName);

                int observerIndex = ArgumentFinder.indexOfInstance(args, IPackageDeleteObserver.class, 0);
                int observerIndex2 = ArgumentFinder.indexOfInstance(args, IPackageDeleteObserver2.class, 0);

                if (observerIndex >= 0) {
                    final IPackageDeleteObserver observer = (IPackageDeleteObserver) args[observerIndex];
                    if (observer != null){
                        // The observer is called on the hook's own background thread, so the
                        // result arrives after this method has already returned 0.
                        getHandler().post(() -> notifyObserver(observer, packageName, isAppRunning));
                    }
                } else if (observerIndex2 >= 0) {
                    final IPackageDeleteObserver2 observer = (IPackageDeleteObserver2) args[observerIndex2];
                    if (observer != null){
                        getHandler().post(() -> notifyObserver(observer, packageName, isAppRunning));
                    }
                }
                else {
                    Logger2.errorMessage("deletePackage failed, no observer");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return 0;
        }

        private static void notifyObserver(IPackageDeleteObserver2 observer, String packageName, boolean isAppRunning) {
            // Maps the uninstall result to 1 or -1 and always sends the message "ok"; an exception
            // from the observer is logged.
            int returnCode = isAppRunning ? 1 : -1;
            try {
                observer.onPackageDeleted(packageName, returnCode, "ok");
            } catch (Throwable e) {
                Logger2.warn(e);
            }
        }

        private static void notifyObserver(IPackageDeleteObserver observer, String packageName, boolean isAppRunning) {
            // Older observer form: same code mapping as above, but with no message string.
            int returnCode = isAppRunning ? 1 : -1;
            try {
                observer.packageDeleted(packageName, returnCode);
            } catch (Throwable e) {
                Logger2.warn(e);
            }
        }

        /**
         * Built on first use and kept for the life of this hook instance; every delete
         * notification is posted to its one thread.
         */
        private Handler mHandler;

        /**
         * The null check is repeated inside the lock so that two threads arriving together still
         * create only one thread and one handler.
         */
        private Handler getHandler() {
            if (mHandler == null) {
                synchronized (this) {
                    if (mHandler == null) {
                        HandlerThread mThread = new HandlerThread("delete_package");
                        mThread.start();
                        mHandler = new Handler(mThread.getLooper());
                    }
                }
            }
            return mHandler;
        }
    }

}
