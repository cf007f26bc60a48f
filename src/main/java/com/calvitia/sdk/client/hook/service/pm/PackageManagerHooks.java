/*
 * Intercepts calls on the platform package manager interface so that an app running in the virtual
 * client sees packages, components, permissions and installer sessions from VirtualPackageManager,
 * with host results mixed in only where the shown rules allow. Each nested MethodHook subclass
 * handles one kind of call in call, and sometimes afterCall. Some answer entirely from the virtual
 * manager. Some rewrite arguments in place with replacePackageName, replaceUserId or replaceArgs
 * and then invoke the real method on who. Others query the virtual side first and fall back to the
 * host, keeping a host result only when MethodHook.isVisible accepts its application and after
 * ComponentFixer.fix has adjusted it. List results are unwrapped from, and rewrapped into,
 * ParceledListSlice whenever ParceledListSliceCompat reports that the method returns one, and
 * getIntArg lets flag arguments be read whether they arrive boxed as Integer or Long.
 */
package com.calvitia.sdk.client.hook.service.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageDeleteObserver2;
import android.content.pm.IPackageInstallerCallback;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.application.IntentInterceptor;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.receiver.ReceiverRegistry;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.client.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserIdProvider;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.runtime.ComponentFixer;
import com.calvitia.sdk.runtime.InterceptorHolder;
import com.calvitia.sdk.runtime.MethodHook;
import com.calvitia.sdk.runtime.VirtualPackageManager;
import com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller;
import com.calvitia.sdk.server.virtualservice.pm.ParcelableList;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PackageManagerHooks {
    /**
     * Flag bit that GetPackageInfo clears from the caller's flags. The cleared value is written
     * back into args[1], so the host also sees it removed if the call falls through to the host.
     */
    public static final int FLAG_SKIP_4M = 4194304;
    /**
     * Flag bit that makes GetPackageInfo skip the virtual lookup and send the call straight to the
     * host with only the user id replaced. The bit stays in args[1] for that host call.
     */
    public static final int FLAG_SKIP_2M = 2097152;
    public static int counter = 1;
    public static int lastCounter;

    // Reads an int argument that may be boxed as a Long or an Integer.
    public static int getIntArg(int index, Object[] args) {
        int step = lastCounter + 51;
        counter = step % 128;
        int parity = step % 2;
        // A Long is narrowed to int by keeping its low 32 bits, so 0x1_0000_0080L is read as 0x80.
        // Any argument that is neither Long nor Integer fails the Integer cast with
        // ClassCastException. A null argument fails earlier at getClass with NullPointerException,
        // and an index past the end of args throws ArrayIndexOutOfBoundsException.
        if (args[index].getClass() != Long.class) {
            if (args[index].getClass() == Integer.class) {
                int next = lastCounter + 39;
                counter = next % 128;
                if (next % 2 != 0) {
                    return (Integer) args[index];
                }
                ((Integer) args[index]).intValue();
                throw null;
            }
            return (Integer) args[index];
        }
        int value = (int) ((Long) args[index]).longValue();
        int next = lastCounter + 45;
        counter = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        throw null;
    }

    /**
     * Answers instrumentation lookups only from the virtual manager and never asks the host. The
     * flags in args[1] are cast straight to Integer rather than read through getIntArg, so this
     * hook expects an int flags parameter.
     */
    public static class GetInstrumentationInfo extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            int step = counter + 7;
            lastCounter = step % 128;
            int parity = step % 2;
            ComponentName name = (ComponentName) args[0];
            int flags = (Integer) args[1];
            InstrumentationInfo info = VirtualPackageManager.get().getInstrumentationInfo(name, flags);
            int next = counter + 77;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                return info;
            }
            throw null;
        }
    }

    /**
     * Rewrites package name arguments in the caller's own args array and then forwards the call to
     * the host. Whatever replacePackageName substitutes is what the host receives.
     */
    public static class ReplacePackageCall extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 75;
            counter = step % 128;
            int parity = step % 2;
            MethodHook.replacePackageName(args);
            Object result = method.invoke(who, args);
            int next = counter + 121;
            lastCounter = next % 128;
            int nextParity = next % 2;
            return result;
        }
    }

    /**
     * Clears a package's data through the virtual manager and passes on the caller's observer and
     * user id, so any completion callback comes from that side. The host method is never invoked,
     * and null is returned, which suits a void binder method.
     */
    public static class ClearApplicationUserData extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 17;
            lastCounter = step % 128;
            int parity = step % 2;
            String packageName = (String) args[0];
            IPackageDataObserver observer = (IPackageDataObserver) args[1];
            int userId = (Integer) args[2];
            VirtualPackageManager.get().clearApplicationUserData(packageName, observer, userId);
            int next = counter + 125;
            lastCounter = next % 128;
            int nextParity = next % 2;
            return null;
        }
    }

    /**
     * Suppresses the host method entirely and hands null back to the caller without any lookup.
     */
    public static class ReturnNullCall extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int current = counter;
            int step = current + 15;
            lastCounter = step % 128;
            if (step % 2 == 0) {
                current += 113;
                lastCounter = current % 128;
                int parity = current % 2;
                return null;
            }
            throw null;
        }
    }

    /**
     * Fires the first IntentSender found among the arguments with the host context and result code
     * 0, instead of forwarding the request to the host. 0 is returned whether or not a sender was
     * found.
     */
    public static class SendIntentSender extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 111;
            counter = step % 128;
            int parity = step % 2;
            // ArrayUtils.getFirst picks the argument by type rather than by position, so this hook
            // works for signatures that carry the sender at different indexes.
            IntentSender sender = (IntentSender) ArrayUtils.getFirst(args, IntentSender.class);
            if (sender != null) {
                int next = lastCounter + 63;
                counter = next % 128;
                int nextParity = next % 2;
                sender.sendIntent(HostContext.getContext(), 0, null, null, null);
                int last = lastCounter + 31;
                counter = last % 128;
                int lastParity = last % 2;
            }
            return 0;
        }
    }

    /**
     * Rewrites the package name and then the user id in args, in that order, before invoking the
     * host method with the rewritten array.
     */
    public static class ReplacePackageAndUserCall extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 47;
            lastCounter = step % 128;
            Object result;
            if (step % 2 == 0) {
                MethodHook.replacePackageName(args);
                MethodHook.replaceUserId(args);
                result = method.invoke(who, args);
            } else {
                MethodHook.replacePackageName(args);
                MethodHook.replaceUserId(args);
                result = method.invoke(who, args);
                int trap = 6 / 0;
            }
            return result;
        }
    }

    /**
     * Merges content providers from the virtual manager with those the host reports. Virtual
     * entries come first, and host entries that pass the visibility filter are appended after
     * them.
     */
    public static class QueryIntentContentProviders extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            boolean returnsSlice = ParceledListSliceCompat.isReturnParceledListSlice(method);
            // The virtual query runs under the caller's virtual user id, and getIntArg reads the
            // flags at index 2 so that both int and long flag parameters work.
            int userId = UserIdProvider.getUserId();
            VirtualPackageManager manager = VirtualPackageManager.get();
            List list = manager.queryIntentContentProviders((Intent) args[0], (String) args[1],
                    PackageManagerHooks.getIntArg(2, args), userId);
            // The virtual query has already read args[0] to args[2], so rewriting the user id in
            // place here only affects the host call that follows.
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            if (returnsSlice) {
                // When the host method returns a ParceledListSlice, its inner List is pulled out
                // by reflection so the entries can be filtered with an iterator and merged.
                result = Ref_ParceledListSlice.getList.invoke(result);
                int step = lastCounter + 51;
                counter = step % 128;
                int parity = step % 2;
            }
            List hostList = (List) result;
            if (hostList != null) {
                Iterator iterator = hostList.iterator();
                while (iterator.hasNext()) {
                    ResolveInfo info = (ResolveInfo) iterator.next();
                    // A host entry survives only if it is non-null, has providerInfo, and belongs
                    // to an application that isVisible accepts. Survivors are fixed in place by
                    // ComponentFixer before being kept.
                    if (info != null) {
                        ProviderInfo providerInfo = info.providerInfo;
                        if (providerInfo != null && MethodHook.isVisible(providerInfo.applicationInfo)) {
                            ComponentFixer.fix(info.providerInfo);
                            continue;
                        }
                    }
                    // Null entries, entries without providerInfo and entries from invisible apps
                    // are dropped through the iterator, which avoids a
                    // ConcurrentModificationException during the loop.
                    iterator.remove();
                }
                // addAll mutates the list the virtual manager returned, so that list has to be
                // mutable.
                list.addAll(hostList);
            }
            if (!ParceledListSliceCompat.isReturnParceledListSlice(method)) {
                return list;
            }
            int next = counter + 93;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                // The merged list is rewrapped only when the host method's declared return type is
                // a ParceledListSlice; otherwise the plain List is returned.
                return ParceledListSliceCompat.create(list);
            }
            ParceledListSliceCompat.create(list);
            throw null;
        }
    }

    /**
     * Rewrites the package name and the user id in args and then forwards the call to the host.
     */
    public static class ReplacePackageAndUserCall2 extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 49;
            lastCounter = step % 128;
            if (step % 2 == 0) {
                MethodHook.replacePackageName(args);
                MethodHook.replaceUserId(args);
                Object result = method.invoke(who, args);
                int next = counter + 23;
                lastCounter = next % 128;
                int parity = next % 2;
                return result;
            }
            MethodHook.replacePackageName(args);
            MethodHook.replaceUserId(args);
            method.invoke(who, args);
            throw null;
        }
    }

    /**
     * Answers a permission check as granted when the virtual manager defines the permission, and
     * otherwise asks the host under the host user id. Two argument layouts are read: one with the
     * package at index 0, permission at 1 and user id at 3, and one with the permission at 0,
     * package at 1 and user id at 2.
     */
    public static class CheckPermission extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 23;
            counter = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                String permissionName = (String) args[1];
                String packageName = (String) args[0];
                ((Integer) args[3]).intValue();
                // A non-null PermissionInfo from the virtual side is reported as 0, which is
                // PackageManager.PERMISSION_GRANTED, and the host is not asked.
                if (VirtualPackageManager.get().getPermissionInfo(permissionName, 1) != null) {
                    return 0;
                }
            } else {
                String permissionName = (String) args[0];
                String packageName = (String) args[1];
                ((Integer) args[2]).intValue();
                if (VirtualPackageManager.get().getPermissionInfo(permissionName, 0) != null) {
                    return 0;
                }
            }
            // Index 2 is overwritten with the host user id before forwarding, so the host
            // evaluates the check for the real user rather than the virtual one.
            args[2] = UserIdProvider.getHostUserId();
            Object result = method.invoke(who, args);
            int next = lastCounter + 55;
            counter = next % 128;
            int nextParity = next % 2;
            return result;
        }
    }

    /**
     * Resolves ActivityInfo for a component. The virtual manager is consulted first, and the host
     * is used as a fallback that hides components of invisible apps.
     */
    public static class GetActivityInfo extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            ComponentName name = (ComponentName) args[0];
            // Components that belong to the host package itself go to the host unchanged. Their
            // user id is not replaced in this branch.
            if (HostContext.getPackageName().equals(name.getPackageName())) {
                int step = counter + 53;
                lastCounter = step % 128;
                if (step % 2 != 0) {
                    Object result = method.invoke(who, args);
                    int trap = 25 / 0;
                    return result;
                }
                return method.invoke(who, args);
            }
            // For every other package the virtual manager answers first, and a non-null result is
            // returned without any fixing.
            int flags = PackageManagerHooks.getIntArg(1, args);
            ActivityInfo info = VirtualPackageManager.get().getActivityInfo(name, flags);
            if (info == null) {
                int next = counter + 65;
                lastCounter = next % 128;
                if (next % 2 != 0) {
                    MethodHook.replaceUserId(args);
                    info = (ActivityInfo) method.invoke(who, args);
                    int trap = 37 / 0;
                    if (info == null) {
                        return null;
                    }
                } else {
                    MethodHook.replaceUserId(args);
                    info = (ActivityInfo) method.invoke(who, args);
                    if (info == null) {
                        return null;
                    }
                }
                // A host result is returned only for a visible application and only after
                // ComponentFixer.fix has adjusted it. A hidden app yields null, so its activities
                // stay invisible to the client.
                if (MethodHook.isVisible(info.applicationInfo)) {
                    ComponentFixer.fix(info);
                    return info;
                }
                return null;
            }
            return info;
        }
    }

    /**
     * Merges broadcast receivers in the same way as the provider query. The virtual results come
     * first, followed by filtered host results.
     */
    public static class QueryIntentReceivers extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            boolean returnsSlice = ParceledListSliceCompat.isReturnParceledListSlice(method);
            int userId = UserIdProvider.getUserId();
            VirtualPackageManager manager = VirtualPackageManager.get();
            // The virtual query uses the caller's virtual user id, and the flags at index 2 are
            // read through getIntArg.
            List list = manager.queryIntentReceivers((Intent) args[0], (String) args[1],
                    PackageManagerHooks.getIntArg(2, args), userId);
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            if (returnsSlice) {
                int step = counter + 75;
                lastCounter = step % 128;
                if (step % 2 != 0) {
                    result = Ref_ParceledListSlice.getList.invoke(result, new Object[1]);
                } else {
                    result = Ref_ParceledListSlice.getList.invoke(result);
                }
            }
            List hostList = (List) result;
            if (hostList != null) {
                Iterator iterator = hostList.iterator();
                int step = lastCounter + 29;
                counter = step % 128;
                int parity = step % 2;
                while (iterator.hasNext()) {
                    int loopStep = counter + 69;
                    lastCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    ResolveInfo info = (ResolveInfo) iterator.next();
                    // A host receiver is kept only if it has activityInfo, its package is not
                    // installed in the virtual manager, and its app is visible. The install check
                    // stops one package from being listed twice, once from each side.
                    if (info != null && info.activityInfo != null
                            && !VirtualPackageManager.get().isPackageInstalled(info.activityInfo.packageName)) {
                        int checkStep = lastCounter + 21;
                        counter = checkStep % 128;
                        int checkParity = checkStep % 2;
                        if (MethodHook.isVisible(info.activityInfo.applicationInfo)) {
                            ComponentFixer.fix(info.activityInfo);
                            continue;
                        }
                    }
                    iterator.remove();
                }
                // Filtered host receivers are appended after the virtual ones, so callers that
                // take the first match prefer virtual receivers.
                list.addAll(hostList);
            }
            if (returnsSlice) {
                return ParceledListSliceCompat.create(list);
            }
            return list;
        }
    }

    /**
     * Lists installed packages only from the virtual manager, using the flags at index 0. Host
     * packages are not included in the result.
     */
    public static class GetInstalledPackages extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 55;
            counter = step % 128;
            int parity = step % 2;
            boolean returnsSlice = ParceledListSliceCompat.isReturnParceledListSlice(method);
            int flags = PackageManagerHooks.getIntArg(0, args);
            UserIdProvider.getUserId();
            List list = VirtualPackageManager.get().getInstalledPackages(flags);
            if (!returnsSlice) {
                return list;
            }
            // The list is wrapped in a ParceledListSlice only when the method signature returns
            // one; otherwise the plain List goes back.
            ParceledListSlice slice = ParceledListSliceCompat.create(list);
            int next = lastCounter + 93;
            counter = next % 128;
            int nextParity = next % 2;
            return slice;
        }
    }

    /**
     * Lists installed applications only from the virtual manager and wraps the result when the
     * method returns a ParceledListSlice. No host applications are added.
     */
    public static class GetInstalledApplications extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 81;
            counter = step % 128;
            List list;
            if (step % 2 == 0) {
                boolean returnsSlice = ParceledListSliceCompat.isReturnParceledListSlice(method);
                int flags = PackageManagerHooks.getIntArg(1, args);
                UserIdProvider.getUserId();
                list = VirtualPackageManager.get().getInstalledApplications(flags);
                if (returnsSlice) {
                    return ParceledListSliceCompat.create(list);
                }
            } else {
                boolean returnsSlice = ParceledListSliceCompat.isReturnParceledListSlice(method);
                int flags = PackageManagerHooks.getIntArg(0, args);
                UserIdProvider.getUserId();
                list = VirtualPackageManager.get().getInstalledApplications(flags);
                if (returnsSlice) {
                    return ParceledListSliceCompat.create(list);
                }
            }
            int next = lastCounter + 67;
            counter = next % 128;
            if (next % 2 != 0) {
                return list;
            }
            throw null;
        }
    }

    /**
     * Calls the host for install source information and then replaces the installer package name
     * inside the returned object with the one the virtual manager records.
     */
    public static class GetInstallSourceInfo extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 107;
            lastCounter = step % 128;
            Object result;
            if (step % 2 == 0) {
                MethodHook.replacePackageName(args);
                result = method.invoke(who, args);
                try {
                    String packageName = (String) args[0];
                    String installer = VirtualPackageManager.get().getInstallerPackageName(packageName);
                    // The platform object's mInstallingPackageName field is written by reflection.
                    // Any failure in the lookup or in the write is logged as a warning, and the
                    // host result is still returned.
                    RefHelper.setObjectField(result, "mInstallingPackageName", installer);
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            } else {
                MethodHook.replacePackageName(args);
                result = method.invoke(who, args);
                try {
                    String packageName = (String) args[1];
                    String installer = VirtualPackageManager.get().getInstallerPackageName(packageName);
                    RefHelper.setObjectField(result, "mInstallingPackageName", installer);
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            }
            int next = lastCounter + 113;
            counter = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Stores a component's enabled state in the virtual manager instead of the host. When a
     * component becomes enabled, its receiver is registered and an event is announced.
     */
    public static class SetComponentEnabledSetting extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 15;
            counter = step % 128;
            ComponentName name;
            int newState;
            int flags;
            if (step % 2 == 0) {
                Object second = args[1];
                name = (ComponentName) second;
                newState = (Integer) second;
                flags = (Integer) args[2];
            } else {
                name = (ComponentName) args[0];
                newState = (Integer) args[1];
                flags = (Integer) args[2];
            }
            // The current state is read before the new one is written, so that a real transition
            // can be told apart from setting the same value again.
            int currentState = VirtualPackageManager.get().getComponentEnabledSetting(name);
            VirtualPackageManager.get().setComponentEnabledSetting(name, newState, flags);
            // Only a change into state 1, which is PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            // triggers the follow-up work. Setting an already-enabled component to enabled again
            // does nothing more.
            if (currentState != newState && newState == 1) {
                try {
                    ReceiverInfo info = VirtualPackageManager.get()
                            .getReceiver(name, flags, UserIdProvider.getVirtualUserId());
                    if (info != null) {
                        int next = lastCounter + 85;
                        counter = next % 128;
                        int parity = next % 2;
                        // Receivers of the current process are registered right away.
                        if (TextUtils.equals(info.activityInfo.processName,
                                VirtualClient.getInst().getVirtualClientProcessName())) {
                            int last = lastCounter + 95;
                            counter = last % 128;
                            int lastParity = last % 2;
                            ReceiverRegistry.get().register(info);
                        }
                    }
                    // The event carries the component's package and class names under the keys
                    // package_name and class_name.
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", name.getPackageName());
                    bundle.putString("class_name", name.getClassName());
                    EventDispatcher.dispatch(1015, bundle);
                } catch (Exception e) {
                    AppLogger.e(e);
                }
            }
            // 0 is returned without forwarding, so the host's own component state is never changed
            // by this call.
            return 0;
        }
    }

    /**
     * Resolves ProviderInfo. Host-owned providers go straight to the host, other names try the
     * virtual manager first, and the host is a visibility-filtered fallback.
     */
    public static class GetProviderInfo extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 13;
            counter = step % 128;
            int parity = step % 2;
            ComponentName name = (ComponentName) args[0];
            int flags = PackageManagerHooks.getIntArg(1, args);
            // Unlike GetActivityInfo, providers of the host package are forwarded with the user id
            // replaced.
            if (HostContext.getPackageName().equals(name.getPackageName())) {
                MethodHook.replaceUserId(args);
                return method.invoke(who, args);
            }
            UserIdProvider.getUserId();
            ProviderInfo info = VirtualPackageManager.get().getProviderInfo(name, flags);
            if (info == null) {
                int next = counter + 107;
                lastCounter = next % 128;
                if (next % 2 != 0) {
                    MethodHook.replaceUserId(args);
                    method.invoke(who, args);
                    throw null;
                }
                MethodHook.replaceUserId(args);
                info = (ProviderInfo) method.invoke(who, args);
                // A host provider from an invisible app, or a missing one, comes back as null.
                // Visible ones are fixed before they are returned.
                if (info == null || !MethodHook.isVisible(info.applicationInfo)) {
                    return null;
                }
                ComponentFixer.fix(info);
            }
            return info;
        }
    }

    /**
     * Resolves ApplicationInfo. The host package is sent to the host, the virtual manager answers
     * next, and visible host packages serve as the fallback.
     */
    public static class GetApplicationInfo extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 91;
            lastCounter = step % 128;
            int parity = step % 2;
            String packageName = (String) args[0];
            int flags = PackageManagerHooks.getIntArg(1, args);
            UserIdProvider.getUserId();
            if (HostContext.getPackageName().equals(packageName)) {
                MethodHook.replaceUserId(args);
                return method.invoke(who, args);
            }
            // If the caller set bit 0x4000000, it is cleared and an error is logged before the
            // virtual lookup. 0xfbffffff is the complement of that bit.
            if ((flags & 0x4000000) != 0) {
                flags &= 0xfbffffff;
                AppLogger.e("getApplicationInfo flags error\uff0c\u9700\u8981\u770b\u4e00\u4e0b\u62a5\u9519\u662f\u4e0d\u662f\u8fd9\u4e2a\u539f\u56e0\u5440");
            }
            // The bit is added back only when the query is for the virtual client's own package.
            // For example, flags 0x4000080 become 0x80 for any other package, but stay 0x4000080
            // for the client package.
            int queryFlags = VirtualClient.getInst().getVirtualClientPkgName().equals(packageName)
                    ? flags | 0x4000000 : flags;
            ApplicationInfo info = VirtualPackageManager.get().getApplicationInfo(packageName, queryFlags);
            if (info == null) {
                // Packages that are unknown to the virtual side fall back to the host only when
                // they are visible. The host info is fixed in place before it is returned.
                if (MethodHook.isVisiblePackage(packageName)) {
                    MethodHook.replaceUserId(args);
                    ApplicationInfo hostInfo = (ApplicationInfo) method.invoke(who, args);
                    if (hostInfo != null) {
                        ComponentFixer.fix(hostInfo);
                        int next = lastCounter + 57;
                        counter = next % 128;
                        int nextParity = next % 2;
                    }
                    return hostInfo;
                }
                int next = lastCounter + 57;
                counter = next % 128;
                if (next % 2 == 0) {
                    int trap = 98 / 0;
                    return null;
                }
                // An invisible package that the virtual manager does not know yields null, as if
                // it were not installed.
                return null;
            }
            int next = counter + 17;
            lastCounter = next % 128;
            int nextParity = next % 2;
            return info;
        }
    }

    /**
     * Resolves an activity intent through the virtual manager first. When that fails, the host
     * answer is used, and an IntentInterceptor may substitute it before the visibility check.
     */
    public static class ResolveIntent extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            Intent intent = (Intent) args[0];
            String resolvedType = (String) args[1];
            int flags = PackageManagerHooks.getIntArg(2, args);
            // The flags are read with getIntArg at index 2. The host is consulted only when the
            // virtual manager returns null.
            ResolveInfo info = VirtualPackageManager.get().resolveIntent(intent, resolvedType, flags);
            if (info == null) {
                int step = counter + 55;
                lastCounter = step % 128;
                ResolveInfo hostInfo;
                if (step % 2 != 0) {
                    MethodHook.replaceUserId(args);
                    hostInfo = (ResolveInfo) method.invoke(who, args);
                    Exception error = null;
                    try {
                        InterceptorHolder.get().getIntentInterceptor();
                    } catch (Exception e) {
                        error = e;
                    }
                    if (error == null) {
                        throw null;
                    }
                    AppLogger.e(error);
                } else {
                    MethodHook.replaceUserId(args);
                    hostInfo = (ResolveInfo) method.invoke(who, args);
                    try {
                        // A registered interceptor may supply a replacement ResolveInfo, and only
                        // a non-null replacement takes the host result's place. An exception from
                        // the interceptor is logged and the host result is kept.
                        IntentInterceptor interceptor = InterceptorHolder.get().getIntentInterceptor();
                        if (interceptor != null) {
                            ResolveInfo intercepted = interceptor.onInterceptResolveHostIntent(hostInfo, intent,
                                    resolvedType, flags);
                            if (intercepted != null) {
                                hostInfo = intercepted;
                            }
                        }
                    } catch (Exception e) {
                        AppLogger.e(e);
                    }
                }
                if (hostInfo != null) {
                    int next = lastCounter + 97;
                    counter = next % 128;
                    int parity = next % 2;
                    // The host result is kept only when its activity's application is visible, in
                    // which case ComponentFixer.fix is applied first. Otherwise control reaches
                    // the final return, which hands back the null virtual result.
                    if (MethodHook.isVisible(hostInfo.activityInfo.applicationInfo)) {
                        ComponentFixer.fix(hostInfo.activityInfo);
                        return hostInfo;
                    }
                }
            }
            int last = lastCounter + 45;
            counter = last % 128;
            if (last % 2 != 0) {
                return info;
            }
            throw null;
        }
    }

    /**
     * Answers whether an activity supports an intent only from the virtual manager. The host is
     * never consulted.
     */
    public static class ActivitySupportsIntent extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 101;
            counter = step % 128;
            int parity = step % 2;
            ComponentName name = (ComponentName) args[0];
            Intent intent = (Intent) args[1];
            String resolvedType = (String) args[2];
            Boolean supported = VirtualPackageManager.get().activitySupportsIntent(name, intent, resolvedType);
            int next = lastCounter + 121;
            counter = next % 128;
            if (next % 2 != 0) {
                return supported;
            }
            throw null;
        }
    }

    /**
     * Uninstalls a package from the virtual manager and reports the outcome to whichever delete
     * observer type the caller passed. The host package manager is never asked to delete anything.
     */
    public static class DeletePackage extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;
        /**
         * Created on first use by getHandler and reused for every later callback of this hook
         * instance.
         */
        public Handler handler;

        /**
         * Starts one background HandlerThread the first time an observer needs a callback. The
         * synchronized block with a second null check keeps two racing first calls from starting
         * two threads.
         */
        public final Handler getHandler() {
            if (handler == null) {
                synchronized (this) {
                    if (handler == null) {
                        HandlerThread thread = new HandlerThread("delete_package");
                        thread.start();
                        handler = new Handler(thread.getLooper());
                    }
                }
            }
            return handler;
        }

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 23;
            counter = step % 128;
            String packageName = (String) args[0];
            try {
                // The uninstall runs synchronously on the calling thread. Only the observer
                // notification is deferred to the handler thread.
                boolean deleted = VirtualPackageManager.get().uninstallPackage(packageName);
                // Observers are found by type rather than by position, because the two delete
                // signatures carry different observer interfaces.
                int observerIndex = ArrayUtils.indexOfObject(args, IPackageDeleteObserver.class, 0);
                int observer2Index = ArrayUtils.indexOfObject(args, IPackageDeleteObserver2.class, 0);
                if (observerIndex >= 0) {
                    IPackageDeleteObserver observer = (IPackageDeleteObserver) args[observerIndex];
                    if (observer != null) {
                        getHandler().post(() -> {
                            int postStep = lastCounter + 121;
                            counter = postStep % 128;
                            if (postStep % 2 != 0) {
                                try {
                                    // The legacy observer gets 1 when the uninstall succeeded and
                                    // -1 when it failed. An exception thrown by the observer is
                                    // logged and swallowed on the handler thread.
                                    observer.packageDeleted(packageName, deleted ? 1 : -1);
                                } catch (Throwable error) {
                                    AppLogger.w(error);
                                    return;
                                }
                                int doneStep = lastCounter + 117;
                                counter = doneStep % 128;
                                int doneParity = doneStep % 2;
                                return;
                            }
                            throw null;
                        });
                    }
                } else if (observer2Index < 0) {
                    // With no observer of either type, only an error is logged. The uninstall has
                    // still taken place.
                    AppLogger.e("deletePackage failed, no observer");
                } else {
                    IPackageDeleteObserver2 observer = (IPackageDeleteObserver2) args[observer2Index];
                    if (observer != null) {
                        int next = lastCounter + 125;
                        counter = next % 128;
                        int parity = next % 2;
                        getHandler().post(() -> {
                            int resultCode;
                            if (!deleted) {
                                resultCode = -1;
                            } else {
                                int codeStep = lastCounter + 13;
                                counter = codeStep % 128;
                                resultCode = codeStep % 2 != 0 ? 1 : 0;
                            }
                            try {
                                // The newer observer receives the package name, a result code that
                                // is -1 on failure, and the fixed message ok.
                                observer.onPackageDeleted(packageName, resultCode, "ok");
                            } catch (Throwable error) {
                                AppLogger.w(error);
                                return;
                            }
                            int doneStep = lastCounter + 7;
                            counter = doneStep % 128;
                            int doneParity = doneStep % 2;
                        });
                    }
                }
            } catch (Throwable e) {
                // Any failure in the uninstall or observer setup is printed, and the caller still
                // receives 0, so a failed delete does not surface as an exception.
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Maps a uid to a package name using only the virtual manager. The one special uid is first
     * swapped for the virtual client's uid.
     */
    public static class GetNameForUid extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 71;
            lastCounter = step % 128;
            int parity = step % 2;
            int uid = (Integer) args[0];
            // uid 7800 stands for the virtual client
            if (uid == 7800) {
                int next = counter + 11;
                lastCounter = next % 128;
                if (next % 2 != 0) {
                    uid = VirtualClient.getInst().getVirtualClientUid();
                    int trap = 14 / 0;
                } else {
                    uid = VirtualClient.getInst().getVirtualClientUid();
                }
            }
            // Every other uid is looked up unchanged on the virtual side, and the host is not
            // asked.
            return VirtualPackageManager.get().getNameForUid(uid);
        }
    }

    /**
     * Compares the signatures of two uids only through the virtual manager.
     */
    public static class CheckUidSignatures extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 101;
            counter = step % 128;
            int parity = step % 2;
            int firstUid = (Integer) args[0];
            int secondUid = (Integer) args[1];
            Integer result = VirtualPackageManager.get().checkUidSignatures(firstUid, secondUid);
            int next = counter + 79;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Handles only the two-String form of the signature check on the virtual side. Any other
     * argument shape is forwarded to the host unchanged.
     */
    public static class CheckSignatures extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            if (args.length == 2) {
                int step = counter + 111;
                lastCounter = step % 128;
                int parity = step % 2;
                Object first = args[0];
                if (first instanceof String) {
                    Object second = args[1];
                    if (second instanceof String) {
                        String firstPackage = (String) first;
                        String secondPackage = (String) second;
                        // Two different package names are compared by the virtual manager.
                        // TextUtils.equals also treats two nulls as equal.
                        if (!TextUtils.equals(firstPackage, secondPackage)) {
                            Integer result = VirtualPackageManager.get().checkSignatures(firstPackage, secondPackage);
                            int next = counter + 93;
                            lastCounter = next % 128;
                            if (next % 2 == 0) {
                                return result;
                            }
                            throw null;
                        }
                        int next = counter + 121;
                        lastCounter = next % 128;
                        int nextParity = next % 2;
                        // A package compared with itself short-circuits to 0, which is
                        // PackageManager.SIGNATURE_MATCH, without any lookup.
                        Integer result = 0;
                        int last = counter + 25;
                        lastCounter = last % 128;
                        if (last % 2 == 0) {
                            return result;
                        }
                        throw null;
                    }
                }
            }
            return method.invoke(who, args);
        }
    }

    /**
     * Replaces only the user id argument and then forwards the call to the host.
     */
    public static class ReplaceUserCall extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 123;
            lastCounter = step % 128;
            int parity = step % 2;
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            int next = lastCounter + 105;
            counter = next % 128;
            int nextParity = next % 2;
            return result;
        }
    }

    /**
     * Lists content providers for a process. Virtual results come first, and host providers follow
     * when they are not already covered by the virtual side.
     */
    public static class QueryContentProviders extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            boolean returnsSlice = ParceledListSliceCompat.isReturnParceledListSlice(method);
            String processName = (String) args[0];
            int uid = (Integer) args[1];
            PackageManagerHooks.getIntArg(2, args);
            // The virtual query always passes 0 as flags, whatever the caller supplied at index 2.
            List list = VirtualPackageManager.get().queryContentProviders(processName, uid, 0);
            Object result = method.invoke(who, args);
            if (result != null) {
                int step = counter + 51;
                lastCounter = step % 128;
                if (step % 2 != 0) {
                    int trap = 76 / 0;
                    if (returnsSlice) {
                        result = Ref_ParceledListSlice.getList.invoke(result);
                    }
                } else if (returnsSlice) {
                    result = Ref_ParceledListSlice.getList.invoke(result);
                }
                List hostList = (List) result;
                Iterator iterator = hostList.iterator();
                int next = lastCounter + 69;
                counter = next % 128;
                int nextParity = next % 2;
                while (iterator.hasNext()) {
                    int loopStep = lastCounter + 1;
                    counter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    ProviderInfo info = (ProviderInfo) iterator.next();
                    // A host provider is removed when its package is installed in the virtual
                    // manager, which avoids duplicates, or when its app is not visible.
                    if (VirtualPackageManager.get().isPackageInstalled(info.packageName)
                            || !MethodHook.isVisible(info.applicationInfo)) {
                        iterator.remove();
                    }
                    ComponentFixer.fix(info);
                }
                // The remaining host providers are appended after the virtual ones.
                list.addAll(hostList);
            }
            if (returnsSlice) {
                int last = lastCounter + 19;
                counter = last % 128;
                int lastParity = last % 2;
                return ParceledListSliceCompat.create(list);
            }
            return list;
        }
    }

    /**
     * Returns an empty list in place of the host's answer, wrapped in an empty ParceledListSlice
     * when the method signature requires one.
     */
    public static class EmptyList extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 117;
            lastCounter = step % 128;
            int parity = step % 2;
            if (ParceledListSliceCompat.isReturnParceledListSlice(method)) {
                ParceledListSlice slice = ParceledListSliceCompat.create(new ArrayList<>(0));
                int next = counter + 33;
                lastCounter = next % 128;
                int nextParity = next % 2;
                return slice;
            }
            return new ArrayList<>(0);
        }
    }

    /**
     * Maps a uid to its packages. Before the client is initialised, and for the system uid, the
     * call goes to the host.
     */
    public static class GetPackagesForUid extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 3;
            counter = step % 128;
            int parity = step % 2;
            // Until VirtualClient has finished initialising, the virtual manager is bypassed and
            // the host answers with the original arguments.
            if (!VirtualClient.getInst().hasInit()) {
                int next = lastCounter + 1;
                counter = next % 128;
                if (next % 2 != 0) {
                    return method.invoke(who, args);
                }
                method.invoke(who, args);
                throw null;
            }
            int uid = (Integer) args[0];
            // the system uid is left to the host
            if (uid == 1000) {
                return method.invoke(who, args);
            }
            // The host app's own uid is translated to the virtual client's uid, so a caller asking
            // about its own uid sees the client's packages.
            if (uid == HostContext.getUid()) {
                int next = lastCounter + 119;
                counter = next % 128;
                if (next % 2 == 0) {
                    VirtualClient.getInst().getVirtualClientUid();
                    throw null;
                }
                uid = VirtualClient.getInst().getVirtualClientUid();
            }
            // The lookup happens only on the virtual side, and a null result is passed through as
            // null.
            String[] packages = VirtualPackageManager.get().getPackagesForUid(uid);
            if (packages == null) {
                return null;
            }
            return packages;
        }
    }

    /**
     * Checks a named permission for a package only through the virtual manager. The host's grant
     * state is not consulted.
     */
    public static class CheckPermissionForPackage extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 53;
            counter = step % 128;
            int parity = step % 2;
            String permissionName = (String) args[0];
            String packageName = (String) args[1];
            Integer result = VirtualPackageManager.get().checkPermission(permissionName, packageName);
            int next = counter + 47;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            int trap = 93 / 0;
            return result;
        }

        /**
         * Passes the result through the base afterCall and leaves it unchanged.
         */
        @Override
        public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
            int step = lastCounter + 61;
            counter = step % 128;
            int parity = step % 2;
            Object value = super.afterCall(who, method, args, result);
            int next = lastCounter + 75;
            counter = next % 128;
            if (next % 2 != 0) {
                return value;
            }
            int trap = 30 / 0;
            return value;
        }
    }

    /**
     * Returns 0 without invoking the host method.
     */
    public static class ReturnZero extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 71;
            lastCounter = step % 128;
            int parity = step % 2;
            return 0;
        }
    }

    /**
     * Rewrites package name arguments and then delegates to the base MethodHook.call with the
     * rewritten array.
     */
    public static class ReplacePackageSuperCall extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 113;
            lastCounter = step % 128;
            Object result;
            if (step % 2 != 0) {
                MethodHook.replacePackageName(args);
                result = super.call(who, method, args);
                int trap = 40 / 0;
            } else {
                MethodHook.replacePackageName(args);
                result = super.call(who, method, args);
            }
            int next = lastCounter + 1;
            counter = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Rewrites the package name and the user id, then delegates to the base MethodHook.call.
     */
    public static class ReplacePackageAndUserSuperCall extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 31;
            counter = step % 128;
            int parity = step % 2;
            MethodHook.replacePackageName(args);
            MethodHook.replaceUserId(args);
            Object result = super.call(who, method, args);
            int next = counter + 107;
            lastCounter = next % 128;
            int nextParity = next % 2;
            return result;
        }
    }

    /**
     * Reports packages installed in the virtual manager as enabled. Unknown invisible packages are
     * rejected, and visible host packages are left to the host.
     */
    public static class GetApplicationEnabledSetting extends MethodHook.PackageMethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 75;
            lastCounter = step % 128;
            String packageName;
            if (step % 2 != 0) {
                packageName = (String) args[1];
                // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED, returned for any virtually
                // installed package without asking the host.
                if (VirtualPackageManager.get().isPackageInstalled(packageName)) {
                    int next = lastCounter + 63;
                    counter = next % 128;
                    int parity = next % 2;
                    return 1;
                }
            } else {
                packageName = (String) args[0];
                if (VirtualPackageManager.get().isPackageInstalled(packageName)) {
                    int next = lastCounter + 63;
                    counter = next % 128;
                    int parity = next % 2;
                    return 1;
                }
            }
            // A package that is neither virtual nor visible raises IllegalArgumentException, as
            // the platform does for a package it does not know.
            if (!MethodHook.isVisiblePackage(packageName)) {
                throw new IllegalArgumentException("Unknown package: " + packageName);
            }
            int next = lastCounter + 57;
            counter = next % 128;
            Object result;
            if (next % 2 == 0) {
                // Visible host packages are forwarded with the original arguments. Their user id
                // is not replaced.
                result = method.invoke(who, args);
                int trap = 97 / 0;
            } else {
                result = method.invoke(who, args);
            }
            return result;
        }
    }

    /**
     * Rewrites the package name and the user id in args and forwards the call to the host.
     */
    public static class ReplacePackageAndUserCall3 extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 35;
            lastCounter = step % 128;
            int parity = step % 2;
            MethodHook.replacePackageName(args);
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            int next = lastCounter + 9;
            counter = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Wipes the virtual client's own data directly on disk. Requests for any other package are
     * forwarded to the host untouched.
     */
    public static class ClearClientData extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 119;
            lastCounter = step % 128;
            int parity = step % 2;
            String packageName = (String) args[0];
            IPackageDataObserver observer = (IPackageDataObserver) args[1];
            // Only the virtual client's package name takes the local path. It also needs
            // ApplicationInfo from the virtual manager, and if that is null the host handles the
            // call.
            if (packageName.equals(VirtualClient.getInst().getVirtualClientPkgName())) {
                ApplicationInfo info = VirtualPackageManager.get().getApplicationInfo(packageName, 0);
                if (info != null) {
                    File dataDir = new File(info.dataDir);
                    // Each directory is deleted and then recreated, so the app finds empty
                    // credential-protected and device-protected data directories rather than
                    // missing ones.
                    FileUtils.deleteQuietly(dataDir);
                    dataDir.mkdirs();
                    File protectedDataDir = new File(info.deviceProtectedDataDir);
                    FileUtils.deleteQuietly(protectedDataDir);
                    protectedDataDir.mkdirs();
                    if (observer != null) {
                        int next = lastCounter + 71;
                        counter = next % 128;
                        int nextParity = next % 2;
                        // The caller's observer is told that removal succeeded. A null observer is
                        // allowed and simply gets no callback.
                        observer.onRemoveCompleted(packageName, true);
                    }
                    return 0;
                }
            }
            return method.invoke(who, args);
        }
    }

    /**
     * Resolves PackageInfo in one of two modes, chosen by two flag bits: a virtual-first lookup
     * with a visible host fallback, or a direct host call.
     */
    public static final class GetPackageInfo extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            int flags = PackageManagerHooks.getIntArg(1, args);
            // The 4M bit is stripped before anything else and written back into args[1], so both
            // the virtual query and any host call see it cleared.
            if ((FLAG_SKIP_4M & flags) != 0) {
                flags &= ~FLAG_SKIP_4M;
                args[1] = flags;
            }
            // Without the 2M bit the virtual path runs. With it set, control drops to the direct
            // host call at the end.
            if ((FLAG_SKIP_2M & flags) == 0) {
                if ((flags & 0x4000000) != 0) {
                    int step = lastCounter + 57;
                    counter = step % 128;
                    if (step % 2 == 0) {
                        flags |= 0xfbffffff;
                        AppLogger.e("getPackageInfo flags error\uff0c\u9700\u8981\u770b\u4e00\u4e0b\u62a5\u9519\u662f\u4e0d\u662f\u8fd9\u4e2a\u539f\u56e0\u5440");
                    } else {
                        flags &= 0xfbffffff;
                        AppLogger.e("getPackageInfo flags error\uff0c\u9700\u8981\u770b\u4e00\u4e0b\u62a5\u9519\u662f\u4e0d\u662f\u8fd9\u4e2a\u539f\u56e0\u5440");
                    }
                    int next = counter + 7;
                    lastCounter = next % 128;
                    int parity = next % 2;
                }
                // As in GetApplicationInfo, bit 0x4000000 is restored only when querying the
                // virtual client's own package; any other package is queried with it cleared.
                int queryFlags = VirtualClient.getInst().getVirtualClientPkgName().equals(packageName)
                        ? flags | 0x4000000 : flags;
                PackageInfo info = VirtualPackageManager.get().getPackageInfo(packageName, queryFlags);
                if (info != null) {
                    int next = counter + 11;
                    lastCounter = next % 128;
                    if (next % 2 == 0) {
                        return info;
                    }
                    throw null;
                }
                // When the virtual side has no answer, the host is asked only for visible
                // packages, and the nested applicationInfo is fixed before returning.
                if (MethodHook.isVisiblePackage(packageName)) {
                    int next = counter + 83;
                    lastCounter = next % 128;
                    if (next % 2 != 0) {
                        MethodHook.replaceUserId(args);
                        method.invoke(who, args);
                        throw null;
                    }
                    MethodHook.replaceUserId(args);
                    PackageInfo hostInfo = (PackageInfo) method.invoke(who, args);
                    if (hostInfo != null) {
                        ComponentFixer.fix(hostInfo.applicationInfo);
                        return hostInfo;
                    }
                }
                // An invisible package, or a host call that returns null, yields null.
                return null;
            }
            // The 2M path forwards to the host with only the user id replaced and never consults
            // the virtual manager.
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            int next = counter + 95;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Resolves a permission definition through the virtual manager first. When it has none, the
     * call is delegated to the base MethodHook.call.
     */
    public static class GetPermissionInfo extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 17;
            counter = step % 128;
            int parity = step % 2;
            String permissionName = (String) args[0];
            // The flags are taken from the last argument, so signatures that insert extra
            // arguments before the flags still work. The value must be boxed as Integer.
            int flags = (Integer) args[args.length - 1];
            PermissionInfo info = VirtualPackageManager.get().getPermissionInfo(permissionName, flags);
            if (info != null) {
                int next = lastCounter + 41;
                counter = next % 128;
                if (next % 2 != 0) {
                    return info;
                }
                throw null;
            }
            Object result = super.call(who, method, args);
            int next = counter + 105;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Returns 1 whenever any argument is a String, without invoking the host. Calls with no String
     * argument are delegated to the base MethodHook.call.
     */
    public static class ReturnOneForPackage extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 45;
            lastCounter = step % 128;
            int parity = step % 2;
            if (ArrayUtils.indexOfObject(args, String.class, 0) >= 0) {
                int next = lastCounter + 71;
                counter = next % 128;
                Integer result = 1;
                int last = lastCounter + 33;
                counter = last % 128;
                int lastParity = last % 2;
                return result;
            }
            return super.call(who, method, args);
        }
    }

    /**
     * Resolves a permission group through the virtual manager first and delegates to the base
     * MethodHook.call when none is found.
     */
    public static class GetPermissionGroupInfo extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 23;
            counter = step % 128;
            int parity = step % 2;
            String groupName = (String) args[0];
            int flags = (Integer) args[1];
            PermissionGroupInfo info = VirtualPackageManager.get().getPermissionGroupInfo(groupName, flags);
            if (info != null) {
                return info;
            }
            Object result = super.call(who, method, args);
            int next = counter + 3;
            lastCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 81 / 0;
                return result;
            }
            return result;
        }
    }

    /**
     * Rewrites the package name and the user id, then forwards the call to the host.
     */
    public static class ReplacePackageAndUserCall4 extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 67;
            counter = step % 128;
            int parity = step % 2;
            MethodHook.replacePackageName(args);
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            int next = counter + 121;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Resolves a service intent through the virtual manager under the caller's virtual user id,
     * and falls back to the host with the user id replaced.
     */
    public static class ResolveService extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 11;
            lastCounter = step % 128;
            int parity = step % 2;
            Intent intent = (Intent) args[0];
            String resolvedType = (String) args[1];
            int flags = PackageManagerHooks.getIntArg(2, args);
            int userId = UserIdProvider.getUserId();
            ResolveInfo info = VirtualPackageManager.get().resolveService(intent, resolvedType, flags, userId);
            if (info != null) {
                int next = counter + 39;
                lastCounter = next % 128;
                int nextParity = next % 2;
                return info;
            }
            MethodHook.replaceUserId(args);
            ResolveInfo hostInfo = (ResolveInfo) method.invoke(who, args);
            // The host result is kept only for a visible app, and its serviceInfo is fixed before
            // returning. Otherwise null is returned.
            if (hostInfo != null && MethodHook.isVisible(hostInfo.serviceInfo.applicationInfo)) {
                ComponentFixer.fix(hostInfo.serviceInfo);
                int next = lastCounter + 21;
                counter = next % 128;
                if (next % 2 != 0) {
                    return hostInfo;
                }
                throw null;
            }
            return null;
        }
    }

    /**
     * Queries activities for an intent. Virtual matches come first, and host matches are added
     * through addResolved unless the query is a launcher query the virtual side has already
     * answered.
     */
    public static class QueryIntentActivities extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            boolean returnsSlice = ParceledListSliceCompat.isReturnParceledListSlice(method);
            int userId = UserIdProvider.getUserId();
            // The virtual query runs before any decision, because the launcher rule and
            // filterIntent both depend on whether it found anything.
            List list = VirtualPackageManager.get().queryIntentActivities((Intent) args[0], (String) args[1],
                    PackageManagerHooks.getIntArg(2, args), userId);
            Object first = args[0];
            boolean queryHost;
            decide:
            {
                if (first != null) {
                    Intent intent = (Intent) first;
                    if ("android.intent.action.MAIN".equals(intent.getAction()) && intent.getCategories() != null) {
                        int step = counter + 93;
                        lastCounter = step % 128;
                        if (step % 2 != 0) {
                            intent.getCategories().contains("android.intent.category.LAUNCHER");
                            throw null;
                        }
                        // Launcher queries answered by the virtual side skip the host.
                        if (intent.getCategories().contains("android.intent.category.LAUNCHER") && list.size() > 0) {
                            // For a MAIN plus LAUNCHER intent with at least one virtual match, a
                            // selector without APP_CALENDAR skips the host. For example, a
                            // launcher query with three virtual matches returns just those three.
                            if (intent.getSelector() != null && !intent.getSelector().getCategories()
                                    .contains("android.intent.category.APP_CALENDAR")) {
                                queryHost = false;
                                break decide;
                            }
                            // Without such a selector, the host is still skipped unless the
                            // intent's own categories include APP_CALENDAR. In that case control
                            // falls through to filterIntent.
                            if (!intent.getCategories().contains("android.intent.category.APP_CALENDAR")) {
                                int next = lastCounter + 19;
                                counter = next % 128;
                                int parity = next % 2;
                                queryHost = false;
                                break decide;
                            }
                        }
                    }
                    // filterIntent returns true when it has narrowed the list in place, and the
                    // host is then not queried. A null intent always queries the host.
                    queryHost = !filterIntent(intent, list);
                } else {
                    queryHost = true;
                }
            }
            if (queryHost) {
                // The host call sees a rewritten user id, and its entries are filtered below
                // before they are merged.
                MethodHook.replaceUserId(args);
                Object result = method.invoke(who, args);
                if (result != null) {
                    if (returnsSlice) {
                        result = Ref_ParceledListSlice.getList.invoke(result);
                        int step = counter + 109;
                        lastCounter = step % 128;
                        int parity = step % 2;
                    }
                    List hostList = (List) result;
                    if (hostList != null) {
                        int step = counter + 107;
                        lastCounter = step % 128;
                        if (step % 2 != 0) {
                            hostList.iterator();
                            throw null;
                        }
                        Iterator iterator = hostList.iterator();
                        while (iterator.hasNext()) {
                            int loopStep = counter + 3;
                            lastCounter = loopStep % 128;
                            int loopParity = loopStep % 2;
                            ResolveInfo info = (ResolveInfo) iterator.next();
                            if (info != null) {
                                int checkStep = lastCounter + 17;
                                counter = checkStep % 128;
                                if (checkStep % 2 == 0) {
                                    throw null;
                                }
                                ActivityInfo activityInfo = info.activityInfo;
                                // Only non-null entries with activityInfo from visible apps
                                // survive, and each survivor is fixed in place. Everything else is
                                // removed through the iterator.
                                if (activityInfo != null && MethodHook.isVisible(activityInfo.applicationInfo)) {
                                    ComponentFixer.fix(info.activityInfo);
                                    continue;
                                }
                            }
                            iterator.remove();
                        }
                        // addResolved is used here instead of addAll because it also drops
                        // activities that belong to the host app itself.
                        addResolved(list, hostList);
                    }
                }
            }
            if (returnsSlice) {
                int step = lastCounter + 33;
                counter = step % 128;
                int parity = step % 2;
                return ParceledListSliceCompat.create(list);
            }
            return list;
        }

        // When the client is the Amazon shopping app, web links resolve only to its own activities.
        public final boolean filterIntent(Intent intent, List<ResolveInfo> list) {
            if ("com.amazon.mShop.android.shopping".equals(VirtualClient.getInst().getVirtualClientPkgName())
                    && list != null && list.size() != 0 && intent != null) {
                int step = lastCounter + 115;
                counter = step % 128;
                int parity = step % 2;
                if ("android.intent.action.VIEW".equals(intent.getAction())) {
                    int next = lastCounter + 37;
                    counter = next % 128;
                    int nextParity = next % 2;
                    if (!TextUtils.isEmpty(intent.getDataString()) && intent.getDataString().startsWith("https://www.")) {
                        List matched = new ArrayList<>();
                        for (ResolveInfo info : list) {
                            if (info != null) {
                                ActivityInfo activityInfo = info.activityInfo;
                                if (activityInfo != null) {
                                    int loopStep = lastCounter + 63;
                                    counter = loopStep % 128;
                                    if (loopStep % 2 != 0) {
                                        if ("com.amazon.mShop.android.shopping".equals(activityInfo.packageName)) {
                                            matched.add(info);
                                        }
                                        continue;
                                    }
                                    "com.amazon.mShop.android.shopping".equals(activityInfo.packageName);
                                    throw null;
                                }
                            }
                        }
                        // If none of the matches belong to the client package, the list is left
                        // unchanged and the caller goes on to query the host.
                        if (matched.size() > 0) {
                            int last = lastCounter + 115;
                            counter = last % 128;
                            if (last % 2 != 0) {
                                list.clear();
                                list.addAll(matched);
                                return true;
                            }
                            list.clear();
                            list.addAll(matched);
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Appends host entries to the list, skipping entries without activityInfo and entries
         * whose package has the host app's uid.
         */
        public final void addResolved(List<ResolveInfo> list, List<ResolveInfo> hostList) {
            int step = lastCounter + 59;
            counter = step % 128;
            int index;
            if (step % 2 != 0) {
                index = 0;
            } else {
                index = 1;
            }
            for (; index < hostList.size(); index++) {
                int loopStep = counter + 45;
                lastCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                ResolveInfo info = hostList.get(index);
                if (info.activityInfo != null) {
                    int checkStep = counter + 85;
                    lastCounter = checkStep % 128;
                    int checkParity = checkStep % 2 != 0 ? 0 : 1;
                    try {
                        // Activities of the host app itself are left out.
                        int packageUid = HostPackageManager.get().getPackageUid(info.activityInfo.packageName, 0);
                        if (HostContext.getUid() == packageUid) {
                            continue;
                        }
                    } catch (Exception e) {
                        // A package that the host manager cannot find is logged as a warning and
                        // still added. Other exceptions are logged as errors and the entry is also
                        // still added.
                        if (e instanceof PackageManager.NameNotFoundException) {
                            AppLogger.w(e.getMessage());
                        } else {
                            AppLogger.e(e);
                            int errorStep = counter + 37;
                            lastCounter = errorStep % 128;
                            int errorParity = errorStep % 2;
                        }
                    }
                    list.add(info);
                }
            }
        }
    }

    /**
     * Answers Boolean.FALSE without invoking the host method.
     */
    public static class ReturnFalse extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 59;
            int current = counter = step % 128;
            int parity = step % 2;
            Boolean result = Boolean.FALSE;
            int next = current + 5;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Replaces only the user id argument and forwards the call to the host.
     */
    public static class ReplaceUserCall2 extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 35;
            lastCounter = step % 128;
            if (step % 2 == 0) {
                MethodHook.replaceUserId(args);
                Object result = method.invoke(who, args);
                int next = lastCounter + 57;
                counter = next % 128;
                int parity = next % 2;
                return result;
            }
            MethodHook.replaceUserId(args);
            method.invoke(who, args);
            throw null;
        }
    }

    /**
     * Merges services from the virtual manager with host services, dropping host services whose
     * class name is already present on the virtual side.
     */
    public static class QueryIntentServices extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        /**
         * Returns true when any virtual entry has a serviceInfo whose class name equals that of
         * info. Only the name field is compared, not the package. The caller has already checked
         * that info.serviceInfo is not null.
         */
        public final boolean matchesService(ResolveInfo info, List<ResolveInfo> list) {
            if (list != null) {
                int step = lastCounter + 25;
                counter = step % 128;
                int parity = step % 2;
                for (ResolveInfo other : list) {
                    if (other != null) {
                        int next = lastCounter + 103;
                        counter = next % 128;
                        ServiceInfo serviceInfo;
                        if (next % 2 == 0) {
                            serviceInfo = other.serviceInfo;
                            int trap = 45 / 0;
                            if (serviceInfo == null) {
                                continue;
                            }
                        } else {
                            serviceInfo = other.serviceInfo;
                            if (serviceInfo == null) {
                                continue;
                            }
                        }
                        String name = serviceInfo.name;
                        if (name != null && name.equals(info.serviceInfo.name)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            boolean returnsSlice = ParceledListSliceCompat.isReturnParceledListSlice(method);
            int userId = UserIdProvider.getUserId();
            VirtualPackageManager manager = VirtualPackageManager.get();
            Intent intent = (Intent) args[0];
            // The virtual query runs under the caller's virtual user id, before args is rewritten
            // for the host.
            List list = manager.queryIntentServices(intent, (String) args[1], PackageManagerHooks.getIntArg(2, args),
                    userId);
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            if (result != null) {
                int current = lastCounter;
                int step = current + 39;
                counter = step % 128;
                int parity = step % 2;
                if (returnsSlice) {
                    current += 105;
                    counter = current % 128;
                    int currentParity = current % 2;
                    result = Ref_ParceledListSlice.getList.invoke(result);
                }
                List hostList = (List) result;
                if (hostList != null) {
                    Iterator iterator = hostList.iterator();
                    while (iterator.hasNext()) {
                        int loopStep = lastCounter + 105;
                        counter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        ResolveInfo info = (ResolveInfo) iterator.next();
                        // A host service is kept only when it is non-null, has serviceInfo, does
                        // not share a class name with a virtual service, and belongs to a visible
                        // app.
                        if (info != null && info.serviceInfo != null && !matchesService(info, list)
                                && MethodHook.isVisible(info.serviceInfo.applicationInfo)) {
                            continue;
                        }
                        iterator.remove();
                    }
                    // Surviving host services are appended after the virtual ones, and the result
                    // is wrapped below when the signature returns a ParceledListSlice.
                    list.addAll(hostList);
                }
            }
            if (returnsSlice) {
                return ParceledListSliceCompat.create(list);
            }
            return list;
        }
    }

    /**
     * Resolves a content provider authority through the virtual manager first. When that returns
     * null, the host result is used after the user id has been replaced.
     */
    public static class ResolveContentProvider extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 91;
            lastCounter = step % 128;
            int parity = step % 2;
            String authority = (String) args[0];
            int flags = PackageManagerHooks.getIntArg(1, args);
            UserIdProvider.getUserId();
            ProviderInfo info = VirtualPackageManager.get().resolveContentProvider(authority, flags);
            if (info == null) {
                MethodHook.replaceUserId(args);
                info = (ProviderInfo) method.invoke(who, args);
                if (info != null) {
                    int next = lastCounter + 11;
                    counter = next % 128;
                    int nextParity = next % 2;
                    MethodHook.isVisible(info.applicationInfo);
                }
            }
            return info;
        }
    }

    /**
     * Rewrites package name arguments and forwards the call to the host.
     */
    public static class ReplacePackageCall2 extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 13;
            lastCounter = step % 128;
            Object result;
            if (step % 2 != 0) {
                MethodHook.replacePackageName(args);
                result = method.invoke(who, args);
                int trap = 16 / 0;
            } else {
                MethodHook.replacePackageName(args);
                result = method.invoke(who, args);
            }
            return result;
        }
    }

    /**
     * Rewrites the package name and the user id, then forwards the call to the host.
     */
    public static class ReplacePackageAndUserCall5 extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 107;
            lastCounter = step % 128;
            int parity = step % 2;
            MethodHook.replacePackageName(args);
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            int next = counter + 119;
            lastCounter = next % 128;
            int nextParity = next % 2;
            return result;
        }
    }

    /**
     * Rewrites the package name and the user id, then forwards the call to the host.
     */
    public static class ReplacePackageAndUserCall6 extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 107;
            lastCounter = step % 128;
            int parity = step % 2;
            MethodHook.replacePackageName(args);
            MethodHook.replaceUserId(args);
            Object result = method.invoke(who, args);
            int next = lastCounter + 39;
            counter = next % 128;
            int nextParity = next % 2;
            return result;
        }
    }

    /**
     * Replaces the host's package installer with a dynamic proxy whose calls are served by the
     * virtual manager's IPackageInstaller.
     */
    public static class GetPackageInstaller extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // The real installer binder is fetched only to borrow its class loader and interfaces,
            // so the proxy can stand in wherever the host object is expected. No call on the proxy
            // reaches that binder.
            IInterface hostInstaller = (IInterface) method.invoke(who, args);
            IPackageInstaller installer = VirtualPackageManager.get().getPackageInstaller();
            Object proxyInstance = Proxy.newProxyInstance(hostInstaller.getClass().getClassLoader(),
                    hostInstaller.getClass().getInterfaces(), new InvocationHandler() {
                public static int lastCounter;
                public static int counter = 1;

                // Converts the platform SessionParams into the virtual SessionParams and creates
                // the session under the caller's virtual user id. The new session id is returned
                // boxed.
                public final Object createSession(Object proxy, Method proxyMethod, Object[] proxyArgs)
                        throws RemoteException {
                    int step = counter + 13;
                    lastCounter = step % 128;
                    int parity = step % 2;
                    SessionParams params = SessionParams.create((PackageInstaller.SessionParams) proxyArgs[0]);
                    String installerPackageName = (String) proxyArgs[1];
                    Integer sessionId = installer.createSession(params, installerPackageName,
                            UserIdProvider.getUserId());
                    int next = lastCounter + 55;
                    counter = next % 128;
                    int nextParity = next % 2;
                    return sessionId;
                }

                @Override
                public Object invoke(Object proxy, Method proxyMethod, Object[] proxyArgs) throws Throwable {
                    int step = lastCounter + 65;
                    counter = step % 128;
                    int parity = step % 2;
                    String name = proxyMethod.getName();
                    // Dispatch is by method name alone, so overloads that share a name are handled
                    // by the same branch.
                    switch (name) {
                        case "toString":
                            return "PackageInstaller";
                        case "getSessionInfo":
                            {
                                SessionInfo sessionInfo = installer.getSessionInfo((Integer) proxyArgs[0]);
                                if (sessionInfo != null) {
                                    // Virtual session info is converted to the platform's
                                    // SessionInfo before it is returned, and null stays null.
                                    return sessionInfo.toSystemSessionInfo();
                                }
                                return null;
                            }
                        case "updateSessionAppIcon":
                            {
                                int sessionId = (Integer) proxyArgs[0];
                                Bitmap appIcon = (Bitmap) proxyArgs[1];
                                installer.updateSessionAppIcon(sessionId, appIcon);
                                return 0;
                            }
                        case "registerCallback":
                            {
                                IPackageInstallerCallback callback = (IPackageInstallerCallback) proxyArgs[0];
                                installer.registerCallback(callback, UserIdProvider.getUserId());
                                return 0;
                            }
                        case "getStagedSessions":
                            // Staged sessions are always reported as an empty list.
                            return ParceledListSliceCompat.create(Collections.EMPTY_LIST);
                        case "abandonSession":
                            installer.abandonSession((Integer) proxyArgs[0]);
                            return 0;
                        case "createSession":
                            return createSession(proxy, proxyMethod, proxyArgs);
                        case "getAllSessions":
                            {
                                int userId = (Integer) proxyArgs[0];
                                // The user id is taken from the caller's argument unchanged. A
                                // null result from the installer is treated as an empty list, and
                                // each entry is converted to the platform type before wrapping.
                                ParcelableList<SessionInfo> allSessions = installer.getAllSessions(userId);
                                List list;
                                if (allSessions != null) {
                                    list = allSessions.getList();
                                } else {
                                    list = Collections.emptyList();
                                }
                                List converted = new ArrayList<>(list.size());
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    int loopStep = counter + 15;
                                    lastCounter = loopStep % 128;
                                    int loopParity = loopStep % 2;
                                    converted.add(((SessionInfo) iterator.next()).toSystemSessionInfo());
                                }
                                return ParceledListSliceCompat.create(converted);
                            }
                        case "setPermissionsResult":
                            {
                                int sessionId = (Integer) proxyArgs[0];
                                boolean accepted = (Boolean) proxyArgs[1];
                                installer.setPermissionsResult(sessionId, accepted);
                                return 0;
                            }
                        case "updateSessionAppLabel":
                            {
                                int sessionId = (Integer) proxyArgs[0];
                                String appLabel = (String) proxyArgs[1];
                                installer.updateSessionAppLabel(sessionId, appLabel);
                                return 0;
                            }
                        case "getMySessions":
                            {
                                String installerPackageName = (String) proxyArgs[0];
                                int userId = (Integer) proxyArgs[1];
                                // This branch follows the same pattern as getAllSessions, for the
                                // sessions owned by one installer package.
                                ParcelableList<SessionInfo> mySessions = installer.getMySessions(installerPackageName,
                                        userId);
                                List list;
                                if (mySessions == null) {
                                    list = Collections.emptyList();
                                } else {
                                    list = mySessions.getList();
                                }
                                List converted = new ArrayList<>(list.size());
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    int loopStep = counter + 65;
                                    lastCounter = loopStep % 128;
                                    int loopParity = loopStep % 2;
                                    converted.add(((SessionInfo) iterator.next()).toSystemSessionInfo());
                                }
                                return ParceledListSliceCompat.create(converted);
                            }
                        case "unregisterCallback":
                            {
                                IPackageInstallerCallback callback = (IPackageInstallerCallback) proxyArgs[0];
                                installer.unregisterCallback(callback);
                                return 0;
                            }
                        case "openSession":
                            {
                                // The session binder from the virtual installer is returned
                                // directly, so writes to the session go to the virtual side.
                                IPackageInstallerSession session = installer.openSession((Integer) proxyArgs[0]);
                                int next = lastCounter + 121;
                                counter = next % 128;
                                int nextParity = next % 2;
                                return session;
                            }
                        default:
                            // Any name not listed, hashCode and equals among them, throws
                            // RuntimeException, because the proxy passes every method through this
                            // handler.
                            throw new RuntimeException("Not support for PackageInstaller method : " + proxyMethod.getName());
                    }
                }
            });
            int step = lastCounter + 119;
            counter = step % 128;
            if (step % 2 != 0) {
                return proxyInstance;
            }
            throw null;
        }
    }

    /**
     * Resolves receiver ActivityInfo. Host-owned receivers go straight to the host, others try the
     * virtual manager first, and the host is a visibility-filtered fallback.
     */
    public static class GetReceiverInfo extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            ComponentName name = (ComponentName) args[0];
            if (!HostContext.getPackageName().equals(name.getPackageName())) {
                UserIdProvider.getUserId();
                int flags = PackageManagerHooks.getIntArg(1, args);
                ActivityInfo info = VirtualPackageManager.get().getReceiverInfo(name, flags);
                if (info == null) {
                    int step = counter + 17;
                    lastCounter = step % 128;
                    int parity = step % 2;
                    MethodHook.replaceUserId(args);
                    info = (ActivityInfo) method.invoke(who, args);
                    if (info != null) {
                        // A host receiver is returned only for a visible app, after fixing.
                        // Otherwise null is returned.
                        if (MethodHook.isVisible(info.applicationInfo)) {
                            ComponentFixer.fix(info);
                            int next = counter + 47;
                            lastCounter = next % 128;
                            int nextParity = next % 2;
                            return info;
                        }
                        int next = lastCounter + 91;
                        counter = next % 128;
                        int nextParity = next % 2;
                    }
                    return null;
                }
                return info;
            }
            // Receivers of the host package itself are forwarded with unchanged arguments.
            return method.invoke(who, args);
        }
    }

    /**
     * Makes packages that are neither virtually installed nor visible look absent by returning -1.
     * Every other package is forwarded to the host with rewritten arguments.
     */
    public static class FilterHiddenPackage extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 31;
            counter = step % 128;
            int parity = step % 2;
            // The original package name is saved before replacePackageName rewrites args, so both
            // checks below judge the name the caller actually asked about.
            String packageName = (String) args[0];
            MethodHook.replacePackageName(args);
            MethodHook.replaceUserId(args);
            if (!VirtualPackageManager.get().isPackageInstalled(packageName)) {
                if (!MethodHook.isVisiblePackage(packageName)) {
                    Integer result = -1;
                    int next = counter + 29;
                    lastCounter = next % 128;
                    int nextParity = next % 2;
                    return result;
                }
                int next = lastCounter + 7;
                counter = next % 128;
                int nextParity = next % 2;
            }
            // Virtually installed packages are also forwarded here, carrying the rewritten package
            // name and user id.
            return method.invoke(who, args);
        }
    }

    /**
     * Resolves ServiceInfo through the virtual manager first, and falls back to the host for
     * visible apps with the result fixed.
     */
    public static class GetServiceInfo extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            ComponentName name = (ComponentName) args[0];
            int flags = PackageManagerHooks.getIntArg(1, args);
            ServiceInfo info = VirtualPackageManager.get().getServiceInfo(name, flags);
            if (info != null) {
                int step = counter + 73;
                lastCounter = step % 128;
                int parity = step % 2;
                return info;
            }
            MethodHook.replaceUserId(args);
            ServiceInfo hostInfo = (ServiceInfo) method.invoke(who, args);
            if (hostInfo != null && MethodHook.isVisible(hostInfo.applicationInfo)) {
                ComponentFixer.fix(hostInfo);
                return hostInfo;
            }
            int step = counter + 87;
            lastCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 42 / 0;
                return null;
            }
            return null;
        }
    }

    /**
     * Rewrites package name arguments and forwards the call to the host.
     */
    public static class ReplacePackageCall3 extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 85;
            lastCounter = step % 128;
            int parity = step % 2;
            MethodHook.replacePackageName(args);
            Object result = method.invoke(who, args);
            int next = lastCounter + 35;
            counter = next % 128;
            int nextParity = next % 2;
            return result;
        }
    }

    /**
     * Reports a component's enabled state only from the virtual manager, which is the same store
     * that SetComponentEnabledSetting writes to.
     */
    public static class GetComponentEnabledSetting extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 61;
            counter = step % 128;
            int parity = step % 2;
            ComponentName name = (ComponentName) args[0];
            Integer state = VirtualPackageManager.get().getComponentEnabledSetting(name);
            int next = counter + 29;
            lastCounter = next % 128;
            int nextParity = next % 2;
            return state;
        }
    }

    /**
     * Lets MethodHook.replaceArgs rewrite the arguments in place and then forwards the call to the
     * host.
     */
    public static class ReplaceArgsCall extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 51;
            lastCounter = step % 128;
            int parity = step % 2;
            MethodHook.replaceArgs(args);
            Object result = method.invoke(who, args);
            int next = lastCounter + 61;
            counter = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw null;
        }
    }

    public static class GetInstallerPackageName extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        /**
         * Returns true only for the two package names compared below, and false for null or any
         * other name.
         */
        public final boolean isFacebookPackage(String packageName) {
            boolean result;
            if (!"com.facebook.katana".equals(packageName)) {
                int step = lastCounter + 105;
                counter = step % 128;
                int parity = step % 2;
                if (!"com.facebook.lite".equals(packageName)) {
                    int next = counter + 111;
                    lastCounter = next % 128;
                    int nextParity = next % 2;
                    result = false;
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
            int last = lastCounter + 119;
            counter = last % 128;
            int lastParity = last % 2;
            return result;
        }

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // The installer name comes only from the virtual manager. Any throwable during the
            // lookup is logged and turned into a null result rather than an exception.
            String installer;
            try {
                String packageName = (String) args[0];
                installer = VirtualPackageManager.get().getInstallerPackageName(packageName);
                AppLogger.d("get [" + packageName + "] installer = " + installer);
            } catch (Throwable e) {
                AppLogger.e(e);
                return null;
            }
            int step = lastCounter + 75;
            counter = step % 128;
            int parity = step % 2;
            return installer;
        }
    }

    /**
     * Reports virtually installed packages as available. Other packages are forwarded to the host
     * with the user id replaced.
     */
    public static class IsPackageAvailable extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String packageName = (String) args[0];
            if (!VirtualPackageManager.get().isPackageInstalled(packageName)) {
                MethodHook.replaceUserId(args);
                Object result = method.invoke(who, args);
                int step = lastCounter + 107;
                counter = step % 128;
                if (step % 2 != 0) {
                    return result;
                }
                throw null;
            }
            int step = lastCounter + 69;
            counter = step % 128;
            int parity = step % 2;
            return Boolean.TRUE;
        }
    }

    /**
     * Compares the int values at indexes 2 and 3 and returns whether they are equal, without
     * invoking the host. intValue is used so that the comparison is on values, not on Integer
     * object identity.
     */
    public static class CheckArgsEqual extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 109;
            counter = step % 128;
            int parity = step % 2;
            boolean same;
            if (((Integer) args[2]).intValue() == ((Integer) args[3]).intValue()) {
                int next = counter + 121;
                lastCounter = next % 128;
                int nextParity = next % 2;
                same = true;
            } else {
                same = false;
            }
            return same;
        }
    }

    /**
     * Returns a package's uid from the virtual manager only.
     */
    public static class GetPackageUid extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = counter + 117;
            lastCounter = step % 128;
            String packageName = (String) (step % 2 == 0 ? args[0] : args[1]);
            return VirtualPackageManager.get().getPackageUid(packageName);
        }
    }

    /**
     * Replaces the first String argument with the host package name and clears bit 0x400000 from
     * the first flags argument before calling the host.
     */
    public static class ReplacePackageStripFlag extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int packageIndex = ArrayUtils.indexOf(args, String.class, 0);
            if (packageIndex >= 0) {
                int step = lastCounter + 17;
                counter = step % 128;
                int parity = step % 2;
                args[packageIndex] = HostContext.getPackageName();
            }
            int flagsIndex;
            // The flags are looked for as a Long when AndroidVersionCompat.isT() is true and as an
            // Integer otherwise, matching the boxed type the method receives on each platform
            // version.
            if (AndroidVersionCompat.isT()) {
                flagsIndex = ArrayUtils.indexOf(args, Long.class, 0);
            } else {
                flagsIndex = ArrayUtils.indexOf(args, Integer.class, 0);
            }
            if (flagsIndex >= 0) {
                int step = lastCounter + 69;
                counter = step % 128;
                if (step % 2 == 0) {
                    AndroidVersionCompat.isT();
                    throw null;
                }
                if (AndroidVersionCompat.isT()) {
                    long flags = (Long) args[flagsIndex];
                    if ((0x400000L & flags) != 0L) {
                        // Only that one bit is cleared, so flags 0x400080 become 0x80, and the
                        // array slot keeps its Long type.
                        args[flagsIndex] = flags & ~0x400000L;
                    }
                } else {
                    int flags = (Integer) args[flagsIndex];
                    if ((0x400000 & flags) != 0) {
                        int next = counter + 99;
                        lastCounter = next % 128;
                        if (next % 2 != 0) {
                            args[flagsIndex] = flags | 0xffbfffff;
                        } else {
                            args[flagsIndex] = flags & ~0x400000;
                        }
                    }
                }
            }
            Object result = method.invoke(who, args);
            int last = lastCounter + 39;
            counter = last % 128;
            if (last % 2 != 0) {
                return result;
            }
            throw null;
        }

        /**
         * Passes the host result through the base afterCall and leaves it unchanged.
         */
        @Override
        public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
            int step = counter + 119;
            lastCounter = step % 128;
            int parity = step % 2;
            Object value = super.afterCall(who, method, args, result);
            int next = counter + 45;
            lastCounter = next % 128;
            if (next % 2 == 0) {
                return value;
            }
            throw null;
        }
    }

    /**
     * Reports 0 for virtually installed packages without asking the host. Other packages are
     * forwarded with the user id replaced.
     */
    public static class ReturnZeroIfInstalled extends MethodHook {
        public static int lastCounter;
        public static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int step = lastCounter + 55;
            counter = step % 128;
            int parity = step % 2;
            String packageName = (String) args[0];
            if (!VirtualPackageManager.get().isPackageInstalled(packageName)) {
                MethodHook.replaceUserId(args);
                return method.invoke(who, args);
            }
            int next = lastCounter + 33;
            counter = next % 128;
            int nextParity = next % 2;
            return 0;
        }
    }

    /**
     * Calls back the observer found in the last argument with the virtual client's package name
     * instead of invoking the host, then returns 0.
     */
    public static class NotifyRemoveCompleted extends MethodHook {
        public static int counter = 1;
        public static int lastCounter;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int current = counter;
            int step = current + 3;
            lastCounter = step % 128;
            int parity = step % 2;
            IPackageDataObserver observer = (IPackageDataObserver) args[args.length - 1];
            // A null observer gets no callback, and 0 is still returned.
            if (observer != null) {
                current += 25;
                lastCounter = current % 128;
                if (current % 2 != 0) {
                    observer.onRemoveCompleted(VirtualClient.getInst().getVirtualClientPkgName(), false);
                } else {
                    observer.onRemoveCompleted(VirtualClient.getInst().getVirtualClientPkgName(), true);
                }
            }
            return 0;
        }
    }
}
