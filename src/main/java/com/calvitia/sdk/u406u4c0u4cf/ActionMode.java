/*
 * Rewrites calls made through a proxy so that notification-manager requests from a package other
 * than the host go out under the host's identity. Each nested class overrides
 * ApplicationInfo.invoke for one kind of call: it reads the caller's package name from the
 * arguments, puts HostContext's package name or uid into the package and uid slots, and maps ids,
 * tags, channel ids and group ids through the shared WindowId.StateListAnimator() instance. It
 * then forwards the call with super.invoke or method.invoke. Returned channels, groups, lists and
 * StatusBarNotifications are mapped back for the caller's package before they are returned.
 * findArg and applyIdentity are helpers for the Application and PendingIntent handlers, and each
 * class keeps its own static stepOne and stepTwo values, which invoke rewrites and whose parity
 * picks between branches.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.pm.ParceledListSlice;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.calvitia.sdk.application.NotificationInterceptor;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.reflect.android.service.notification.Ref_StatusBarNotification;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class ActionMode {
    public static int stepOne;
    public static int stepTwo = 1;

    /* Replaces the id and tag of the notification with the ones mapped for the given package. */
    public static void applyIdentity(StatusBarNotification statusBarNotification, String str) {
        int step = stepOne + 29;
        stepTwo = step % 128;
        int parity = step % 2;
        // The mapped id comes from WindowId.StateListAnimator().TaskDescription, given the current
        // id, the package and the current tag. A null result leaves the id field as it was.
        Integer id = WindowId.StateListAnimator().TaskDescription(statusBarNotification.getId(), str, statusBarNotification.getTag());
        if (id != null) {
            // Ref_StatusBarNotification writes the field by reflection, so the
            // StatusBarNotification passed in is changed in place and the method returns nothing.
            Ref_StatusBarNotification.id.set(statusBarNotification, id);
        }
        // getId() is read again after the write above, so when an id was mapped, the tag lookup
        // uses the new id rather than the old one.
        String tag = WindowId.StateListAnimator().ActionBar(statusBarNotification.getId(), str, statusBarNotification.getTag());
        if (tag != null) {
            Ref_StatusBarNotification.tag.set(statusBarNotification, tag);
            step = stepOne + 97;
            stepTwo = step % 128;
            parity = step % 2;
        }
    }

    /* Returns the argument at the index if it has the type, otherwise the first argument of that type. */
    public static Object findArg(Object[] objArr, int index, Class<?> cls) {
        int step = stepTwo + 13;
        stepOne = step % 128;
        int parity = step % 2;
        Object candidate;
        boolean matches;
        try {
            if (parity != 0) {
                cls.isInstance(objArr[index]);
                throw null;
            }
            // The given index is tried first. A null array or an index past the end throws inside
            // the try, and the catch returns null, so the scan below is not used as a fallback in
            // that case.
            candidate = objArr[index];
            matches = cls.isInstance(candidate);
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
        if (matches) {
            step = stepOne + 119;
            stepTwo = step % 128;
            if (step % 2 == 0) {
                int trap = 15 / 0;
                return candidate;
            }
            return candidate;
        }
        step = stepOne + 3;
        stepTwo = step % 128;
        parity = step % 2;
        // The scan runs front to back, so the lowest matching index wins. For cls String, index 0
        // and objArr {1, "a", "b"}, the first check fails on 1 and "a" is returned. Null elements
        // never match, because isInstance(null) is false.
        try {
            for (Object arg : objArr) {
                if (cls.isInstance(arg)) {
                    return arg;
                }
            }
            return null;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public static class ComponentName extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        /**
         * Forwards unchanged but catches any Throwable from super.invoke, logs it and returns
         * null, so the caller of the proxied method gets null instead of an exception.
         */
        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = stepTwo + 97;
            stepOne = step % 128;
            int parity = step % 2;
            Object result;
            try {
                if (parity != 0) {
                    super.invoke(obj, method, objArr);
                    throw null;
                }
                result = super.invoke(obj, method, objArr);
            } catch (Throwable th) {
                AppLogger.e("unsupported this api", th);
                return null;
            }
            step = stepTwo + 125;
            stepOne = step % 128;
            if (step % 2 != 0) {
                int trap = 31 / 0;
                return result;
            }
            return result;
        }
    }

    public static class AssistContent extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            // Assumed argument layout: slot 0 is a group id, slot 1 is the caller's package name
            // and slot 2 is a uid. All three are overwritten before the call is forwarded.
            String groupId = (String) objArr[0];
            String packageName = (String) objArr[1];
            // The group id is mapped for the caller's package with the flag false, so the
            // forwarded call asks for the group under its host-side id.
            objArr[0] = WindowId.StateListAnimator().StateListAnimator(groupId, packageName, false);
            objArr[1] = HostContext.getPackageName();
            objArr[2] = HostContext.getUid();
            Object result = super.invoke(obj, method, objArr);
            if (result instanceof NotificationChannelGroup) {
                int step = stepTwo + 91;
                stepOne = step % 128;
                int parity = step % 2;
                // A returned NotificationChannelGroup is mapped in place with the flag true before
                // it is handed back. Any other result, including null, is returned as it came.
                WindowId.StateListAnimator().TaskDescription((NotificationChannelGroup) result, packageName, true);
                step = stepTwo + 107;
                stepOne = step % 128;
                parity = step % 2;
            }
            return result;
        }
    }

    public static class TaskStackBuilder extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = stepTwo + 111;
            stepOne = step % 128;
            String packageName;
            if (step % 2 != 0) {
                // The String returned by ApplicationInfo.Application(objArr) is kept as the
                // caller's package, and slot 1 then gets the host uid.
                packageName = ApplicationInfo.Application(objArr);
                objArr[1] = HostContext.getUid();
            } else {
                packageName = ApplicationInfo.Application(objArr);
                objArr[1] = HostContext.getUid();
            }
            Object result = super.invoke(obj, method, objArr);
            // Activity receives the raw result and the package. Its return value, not the raw
            // result, is what the caller gets.
            Object filtered = WindowId.StateListAnimator().Activity(result, packageName);
            step = stepTwo + 83;
            stepOne = step % 128;
            if (step % 2 == 0) {
                return filtered;
            }
            throw null;
        }
    }

    public static class PictureInPictureParams extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            String packageName = ApplicationInfo.Application(objArr);
            objArr[1] = HostContext.getUid();
            // Slot 2 holds a channel id, which is mapped for the caller's package with the flag
            // false before forwarding.
            String channelId = (String) objArr[2];
            objArr[2] = WindowId.StateListAnimator().Application(channelId, packageName, false);
            Object result = super.invoke(obj, method, objArr);
            if (result instanceof NotificationChannel) {
                int step = stepTwo + 113;
                stepOne = step % 128;
                int parity = step % 2;
                // A NotificationChannel result is mapped back in place with the flag true, while
                // null and other results pass through.
                WindowId.StateListAnimator().StateListAnimator((NotificationChannel) result, packageName, true);
            }
            int step = stepTwo + 61;
            stepOne = step % 128;
            int parity = step % 2;
            return result;
        }
    }

    public static class ClipData extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = stepOne + 43;
            stepTwo = step % 128;
            int parity = step % 2;
            String packageName = ApplicationInfo.Application(objArr);
            objArr[1] = HostContext.getUid();
            Object result = super.invoke(obj, method, objArr);
            // The same rewrite of slot 1 as the list handler above, but the result goes through
            // ActionBar(result, packageName) instead of Activity, and that return value is what
            // the caller gets.
            Object filtered = WindowId.StateListAnimator().ActionBar(result, packageName);
            step = stepOne + 45;
            stepTwo = step % 128;
            parity = step % 2;
            return filtered;
        }
    }

    public static class ActionBar extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            String packageName = ApplicationInfo.Application(objArr);
            objArr[1] = HostContext.getUid();
            try {
                // Slot 2 must be a ParceledListSlice of NotificationChannel objects. Each channel
                // is mapped in place with the flag false, and the same slice object is then
                // forwarded.
                Iterator<?> iterator = ((ParceledListSlice) objArr[2]).getList().iterator();
                while (iterator.hasNext()) {
                    int step = stepOne + 103;
                    stepTwo = step % 128;
                    int parity = step % 2;
                    NotificationChannel notificationChannel = (NotificationChannel) iterator.next();
                    WindowId.StateListAnimator().StateListAnimator(notificationChannel, packageName, false);
                    // API levels below 26, and channels with no sound, skip the sound rewrite.
                    // Only the channel mapping applies to them.
                    if (Build.VERSION.SDK_INT < 26 || notificationChannel.getSound() == null) {
                        continue;
                    }
                    step = stepTwo + 83;
                    stepOne = step % 128;
                    parity = step % 2;
                    Uri sound;
                    if (parity != 0) {
                        sound = notificationChannel.getSound();
                        boolean isResource = "android.resource".equals(sound.getScheme());
                        int trap = 19 / 0;
                        if (!isResource) {
                            continue;
                        }
                    } else {
                        sound = notificationChannel.getSound();
                        // Only android.resource URIs are rewritten. Sound URIs with any other
                        // scheme are kept as they are.
                        if (!"android.resource".equals(sound.getScheme())) {
                            continue;
                        }
                    }
                    step = stepTwo + 53;
                    stepOne = step % 128;
                    parity = step % 2;
                    if (parity == 0) {
                        // The new URI comes from ContentProviderProxyUtils.buildResourceProxyUri,
                        // given the original URI and its authority. The channel's existing audio
                        // attributes are passed back unchanged.
                        notificationChannel.setSound(ContentProviderProxyUtils.buildResourceProxyUri(0, sound.getAuthority(), sound), notificationChannel.getAudioAttributes());
                        continue;
                    }
                    notificationChannel.setSound(ContentProviderProxyUtils.buildResourceProxyUri(1, sound.getAuthority(), sound), notificationChannel.getAudioAttributes());
                }
            } catch (Throwable th) {
                AppLogger.e(th);
            }
            Object result = super.invoke(obj, method, objArr);
            int step = stepOne + 113;
            stepTwo = step % 128;
            if (step % 2 == 0) {
                int trap = 19 / 0;
                return result;
            }
            return result;
        }
    }

    public static class DialogInterface extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = stepTwo + 45;
            stepOne = step % 128;
            int parity = step % 2;
            // Slot 1 gets the host uid, and the NotificationChannelGroup in slot 2 is mapped in
            // place with the flag false before forwarding. The result is returned unmapped.
            String packageName = ApplicationInfo.Application(objArr);
            objArr[1] = HostContext.getUid();
            NotificationChannelGroup group = (NotificationChannelGroup) objArr[2];
            WindowId.StateListAnimator().TaskDescription(group, packageName, false);
            Object result = super.invoke(obj, method, objArr);
            step = stepTwo + 85;
            stepOne = step % 128;
            parity = step % 2;
            return result;
        }
    }

    public static class Intent extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = stepTwo + 53;
            stepOne = step % 128;
            int parity = step % 2;
            // Slot 1 gets the host uid, and the NotificationChannel in slot 2 is mapped in place
            // with the flag false before forwarding. The result is not mapped back.
            String packageName = ApplicationInfo.Application(objArr);
            objArr[1] = HostContext.getUid();
            NotificationChannel notificationChannel = (NotificationChannel) objArr[2];
            WindowId.StateListAnimator().StateListAnimator(notificationChannel, packageName, false);
            Object result = super.invoke(obj, method, objArr);
            step = stepOne + 23;
            stepTwo = step % 128;
            if (step % 2 != 0) {
                return result;
            }
            throw null;
        }
    }

    public static class VoiceInteractor extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = stepOne + 13;
            stepTwo = step % 128;
            Object result;
            String packageName;
            if (step % 2 == 0) {
                // Slot 1 is treated as a group id and mapped for the caller's package. Unlike the
                // other group handlers, no uid slot is rewritten here.
                packageName = ApplicationInfo.Application(objArr);
                String groupId = (String) objArr[1];
                objArr[1] = WindowId.StateListAnimator().StateListAnimator(groupId, packageName, false);
                result = super.invoke(obj, method, objArr);
            } else {
                packageName = ApplicationInfo.Application(objArr);
                String groupId = (String) objArr[1];
                objArr[1] = WindowId.StateListAnimator().StateListAnimator(groupId, packageName, false);
                result = super.invoke(obj, method, objArr);
            }
            if (result instanceof NotificationChannelGroup) {
                // A returned NotificationChannelGroup is mapped back in place with the flag true.
                // Other results are returned unchanged.
                WindowId.StateListAnimator().TaskDescription((NotificationChannelGroup) result, packageName, true);
                step = stepOne + 39;
                stepTwo = step % 128;
                int parity = step % 2;
            }
            step = stepOne + 121;
            stepTwo = step % 128;
            if (step % 2 != 0) {
                return result;
            }
            throw null;
        }
    }

    public static class BroadcastReceiver extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = stepTwo + 109;
            stepOne = step % 128;
            int parity = step % 2;
            // No slot is rewritten before forwarding. Only the result is passed through ActionBar
            // with the caller's package.
            String packageName = ApplicationInfo.Application(objArr);
            Object result = super.invoke(obj, method, objArr);
            Object filtered = WindowId.StateListAnimator().ActionBar(result, packageName);
            step = stepTwo + 67;
            stepOne = step % 128;
            if (step % 2 == 0) {
                return filtered;
            }
            throw null;
        }
    }

    public static class Dialog extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = stepOne + 117;
            stepTwo = step % 128;
            int parity = step % 2;
            String packageName = ApplicationInfo.Application(objArr);
            // Slot 1 is replaced with a mapped channel id only when Activity(false) returns false.
            // Otherwise the arguments are forwarded as they came.
            if (!WindowId.StateListAnimator().Activity(false)) {
                step = stepOne + 41;
                stepTwo = step % 128;
                if (step % 2 == 0) {
                    objArr[1] = WindowId.StateListAnimator().Application((String) objArr[0], packageName, true);
                } else {
                    objArr[1] = WindowId.StateListAnimator().Application((String) objArr[1], packageName, false);
                }
            }
            Object result = super.invoke(obj, method, objArr);
            step = stepTwo + 25;
            stepOne = step % 128;
            parity = step % 2;
            return result;
        }
    }

    public static class SharedElementCallback extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = stepOne + 29;
            stepTwo = step % 128;
            if (step % 2 != 0) {
                // No argument is rewritten. The result is passed through Activity with the
                // caller's package, and that return value is returned.
                String packageName = ApplicationInfo.Application(objArr);
                Object result = super.invoke(obj, method, objArr);
                return WindowId.StateListAnimator().Activity(result, packageName);
            }
            String packageName = ApplicationInfo.Application(objArr);
            Object result = super.invoke(obj, method, objArr);
            WindowId.StateListAnimator().Activity(result, packageName);
            throw null;
        }
    }

    public static class Application extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int step = stepTwo + 95;
            stepOne = step % 128;
            String packageName = ApplicationInfo.Application(objArr);
            // When Activity(false) returns true, the groups are left alone and the call is
            // forwarded at once.
            if (WindowId.StateListAnimator().Activity(false)) {
                step = stepOne + 119;
                stepTwo = step % 128;
                if (step % 2 != 0) {
                    return super.invoke(obj, method, objArr);
                }
                super.invoke(obj, method, objArr);
                throw null;
            }
            // Slot 1 is checked first, then the whole array, for a ParceledListSlice. If none is
            // found, the call is forwarded with nothing mapped.
            Object listSlice = ActionMode.findArg(objArr, 1, Ref_ParceledListSlice.TYPE);
            if (listSlice != null) {
                step = stepOne + 121;
                stepTwo = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                // With a null package the loop is skipped but the call is still forwarded.
                // Otherwise every NotificationChannelGroup in the slice is mapped in place with
                // the flag false.
                if (packageName != null) {
                    Iterator<?> iterator = Ref_ParceledListSlice.getList.invoke(listSlice).iterator();
                    while (iterator.hasNext()) {
                        NotificationChannelGroup group = (NotificationChannelGroup) iterator.next();
                        WindowId.StateListAnimator().TaskDescription(group, packageName, false);
                    }
                }
            }
            return super.invoke(obj, method, objArr);
        }
    }

    public static class ComponentCallbacks2 extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            String packageName = ApplicationInfo.Application(objArr);
            // This follows the same rule as the group-list handler: when Activity(false) returns
            // true, the notification is forwarded without mapping.
            if (WindowId.StateListAnimator().Activity(false)) {
                int step = stepOne + 103;
                stepTwo = step % 128;
                if (step % 2 != 0) {
                    return super.invoke(obj, method, objArr);
                }
                super.invoke(obj, method, objArr);
                throw null;
            }
            if (objArr != null) {
                int step = stepTwo + 75;
                stepOne = step % 128;
                int parity = step % 2;
                if (packageName != null) {
                    // Only the first Notification among the arguments is mapped in place, because
                    // the loop breaks after it. Later Notification arguments are left as they are.
                    for (Object arg : objArr) {
                        if (arg instanceof Notification) {
                            step = stepOne + 65;
                            stepTwo = step % 128;
                            parity = step % 2;
                            WindowId.StateListAnimator().Application((Notification) arg, packageName, false);
                            break;
                        }
                    }
                }
            }
            return super.invoke(obj, method, objArr);
        }
    }

    public static class PendingIntent extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int step = stepTwo + 55;
            stepOne = step % 128;
            String packageName;
            Object result;
            if (step % 2 != 0) {
                // Slot 0 is read as the caller's package before the host package name is written
                // into a package slot, so the mapping below still uses the caller's name.
                packageName = (String) objArr[0];
                objArr[1] = HostContext.getPackageName();
                ApplicationInfo.TaskDescription(objArr);
                result = method.invoke(obj, objArr);
                // When Fragment.Activity(method) returns false, the result is returned raw. Only
                // otherwise is it read as a ParceledListSlice of StatusBarNotification.
                if (!com.calvitia.sdk.compat.Fragment.Activity(method)) {
                    return result;
                }
            } else {
                packageName = (String) objArr[0];
                objArr[0] = HostContext.getPackageName();
                ApplicationInfo.TaskDescription(objArr);
                result = method.invoke(obj, objArr);
                if (!com.calvitia.sdk.compat.Fragment.Activity(method)) {
                    return result;
                }
            }
            // The list is read through Ref_ParceledListSlice by reflection. A null or empty list
            // leaves the result as it is.
            List list = Ref_ParceledListSlice.getList.invoke(result);
            if (list != null) {
                step = stepTwo + 21;
                stepOne = step % 128;
                if (step % 2 != 0) {
                    list.size();
                    throw null;
                }
                if (list.size() > 0) {
                    step = stepOne + 11;
                    stepTwo = step % 128;
                    if (step % 2 == 0) {
                        list.iterator();
                        throw null;
                    }
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        step = stepOne + 99;
                        stepTwo = step % 128;
                        int parity = step % 2;
                        // Each entry's Notification is mapped with the flag true, and then its id
                        // and tag are rewritten by applyIdentity. The list items are changed in
                        // place, so the same result object is returned.
                        StatusBarNotification statusBarNotification = (StatusBarNotification) iterator.next();
                        WindowId.StateListAnimator().Application(statusBarNotification.getNotification(), packageName, true);
                        ActionMode.applyIdentity(statusBarNotification, packageName);
                    }
                }
            }
            return result;
        }
    }

    public static class ComponentCallbacks extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int step = stepTwo + 61;
            stepOne = step % 128;
            String packageName;
            boolean enabled;
            if (step % 2 != 0) {
                // For a package other than the host, the call never reaches the system. The first
                // Boolean argument is stored through StateListAnimator(packageName, enabled), and
                // 0 is returned.
                packageName = (String) objArr[1];
                if (!HostContext.getPackageName().equals(packageName)) {
                    // If that Boolean argument is null, unboxing it throws a NullPointerException
                    // before anything is stored.
                    enabled = (Boolean) objArr[ArrayUtils.indexOfFirst(objArr, Boolean.class)];
                    WindowId.StateListAnimator().StateListAnimator(packageName, enabled);
                    return 0;
                }
            } else {
                packageName = (String) objArr[0];
                if (!HostContext.getPackageName().equals(packageName)) {
                    enabled = (Boolean) objArr[ArrayUtils.indexOfFirst(objArr, Boolean.class)];
                    WindowId.StateListAnimator().StateListAnimator(packageName, enabled);
                    return 0;
                }
            }
            Object result = method.invoke(obj, objArr);
            step = stepTwo + 91;
            stepOne = step % 128;
            int parity = step % 2;
            return result;
        }
    }

    public static class Activity extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int step = stepTwo + 43;
            stepOne = step % 128;
            String packageName;
            if (step % 2 != 0) {
                // Slot 0 is the queried package. For any package other than the host, the answer
                // comes from WindowId's ActionBar(packageName) and the system is not asked.
                packageName = (String) objArr[0];
                if (!HostContext.getPackageName().equals(packageName)) {
                    return WindowId.StateListAnimator().ActionBar(packageName);
                }
            } else {
                packageName = (String) objArr[0];
                if (!HostContext.getPackageName().equals(packageName)) {
                    return WindowId.StateListAnimator().ActionBar(packageName);
                }
            }
            Object result = method.invoke(obj, objArr);
            step = stepTwo + 77;
            stepOne = step % 128;
            int parity = step % 2;
            return result;
        }
    }

    public static class TaskDescription extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int step = stepOne + 123;
            stepTwo = step % 128;
            String packageName;
            if (step % 2 == 0) {
                packageName = (String) objArr[1];
                ApplicationInfo.Application(objArr);
                // When AccessibilityEventSource's Activity(packageName) returns true, the request
                // is handled by WindowId.Application(packageName), 0 is returned and nothing is
                // forwarded.
                if (AccessibilityEventSource.StateListAnimator().Activity(packageName)) {
                    WindowId.StateListAnimator().Application(packageName);
                    return 0;
                }
            } else {
                packageName = (String) objArr[0];
                ApplicationInfo.Application(objArr);
                if (AccessibilityEventSource.StateListAnimator().Activity(packageName)) {
                    WindowId.StateListAnimator().Application(packageName);
                    return 0;
                }
            }
            // Only requests not handled above get here, and they reach the system after
            // ApplicationInfo.TaskDescription has run on the arguments.
            ApplicationInfo.TaskDescription(objArr);
            Object result = method.invoke(obj, objArr);
            step = stepOne + 121;
            stepTwo = step % 128;
            int parity = step % 2;
            return result;
        }
    }

    public static class StateListAnimator extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int step = stepTwo + 101;
            stepOne = step % 128;
            int parity = step % 2;
            boolean isR = AndroidVersionCompat.isR();
            // The id and tag positions depend on the platform version. Before R, the id is in slot
            // 2 and the tag in slot 1: for objArr {"pkg", "t", 7}, id 7 and tag "t" are read. On
            // R, the id is in slot 3.
            int tagIndex = 3;
            int idIndex;
            if (isR) {
                step = stepTwo + 77;
                stepOne = step % 128;
                parity = step % 2;
                idIndex = 3;
            } else {
                idIndex = 2;
            }
            if (AndroidVersionCompat.isR()) {
                step = stepTwo + 57;
                stepOne = step % 128;
                if (step % 2 == 0) {
                    tagIndex = 2;
                }
            } else {
                step = stepOne + 61;
                stepTwo = step % 128;
                parity = step % 2;
                tagIndex = 1;
            }
            String packageName = (String) objArr[0];
            ApplicationInfo.Application(objArr);
            if (AndroidVersionCompat.isR()) {
                step = stepOne + 29;
                stepTwo = step % 128;
                parity = step % 2;
                // On R only, the extra ApplicationInfo.StateListAnimator(objArr, 1) step runs
                // before the shared TaskDescription step.
                ApplicationInfo.StateListAnimator(objArr, 1);
                step = stepOne + 27;
                stepTwo = step % 128;
                parity = step % 2;
            }
            ApplicationInfo.TaskDescription(objArr);
            // Calls for the host's own package are forwarded without any id or tag mapping.
            if (HostContext.getPackageName().equals(packageName)) {
                step = stepTwo + 17;
                stepOne = step % 128;
                parity = step % 2;
                return method.invoke(obj, objArr);
            }
            String tag = (String) objArr[tagIndex];
            int id = (Integer) objArr[idIndex];
            // The id is mapped first because the tag lookup takes the mapped id. Swapping these
            // two lines would key the tag on the caller's original id.
            int mappedId = WindowId.StateListAnimator().Application(id, packageName, tag);
            objArr[idIndex] = mappedId;
            objArr[tagIndex] = WindowId.StateListAnimator().Activity(mappedId, packageName, tag);
            return method.invoke(obj, objArr);
        }
    }

    /**
     * Reuses LoaderManager's invoke unchanged and adds only its own type.
     */
    public static class FragmentManager extends LoaderManager {
    }

    public static class LoaderManager extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            // Slot 0 is the caller's package. A host-package call is forwarded after
            // ApplicationInfo.TaskDescription, with no mapping at all.
            String packageName = (String) objArr[0];
            ApplicationInfo.TaskDescription(objArr);
            if (HostContext.getPackageName().equals(packageName)) {
                int step = stepOne + 41;
                stepTwo = step % 128;
                int parity = step % 2;
                return method.invoke(obj, objArr);
            }
            // The Notification and the id are found by type rather than position, so the id is the
            // first Integer argument. The tag, however, is always read from slot 2.
            int notificationIndex = ArrayUtils.indexOfFirst(objArr, Notification.class);
            int idIndex = ArrayUtils.indexOfFirst(objArr, Integer.class);
            int id = (Integer) objArr[idIndex];
            String tag = (String) objArr[2];
            // For id 5 and tag "t" from the caller, the mapped id comes from Application(5, pkg,
            // "t"). The mapped tag is then computed from that mapped id, so the order of these two
            // calls matters.
            int mappedId = WindowId.StateListAnimator().Application(id, packageName, tag);
            objArr[idIndex] = mappedId;
            String mappedTag = WindowId.StateListAnimator().Activity(mappedId, packageName, tag);
            objArr[2] = mappedTag;
            Notification notification = (Notification) objArr[notificationIndex];
            WindowId.StateListAnimator().Application(notification, packageName, false);
            // When TaskDescription(mappedId, notification, packageName) returns false, the
            // notification is not posted and 0 is returned to the caller.
            if (!WindowId.StateListAnimator().TaskDescription(mappedId, notification, packageName)) {
                Integer zero = 0;
                int step = stepOne + 93;
                stepTwo = step % 128;
                if (step % 2 != 0) {
                    return zero;
                }
                throw null;
            }
            // The pairing of the mapped id and tag with the caller's original id and tag is
            // recorded before the package slots are rewritten to the host.
            WindowId.StateListAnimator().TaskDescription(mappedId, id, packageName, mappedTag, tag);
            objArr[0] = HostContext.getPackageName();
            // Slot 1 is rewritten to the host package only when it holds a String. A non-String
            // value in that slot is left as it is.
            if (objArr[1] instanceof String) {
                int step = stepOne + 89;
                stepTwo = step % 128;
                int parity = step % 2;
                objArr[1] = HostContext.getPackageName();
                step = stepTwo + 109;
                stepOne = step % 128;
                parity = step % 2;
            }
            try {
                NotificationInterceptor interceptor = ContextWrapper.ActionBar().Activity();
                if (interceptor != null) {
                    int step = stepTwo + 93;
                    stepOne = step % 128;
                    if (step % 2 == 0) {
                        // The interceptor is given the caller's package and its original tag and
                        // id, not the mapped ones. Returning true suppresses the post and makes
                        // invoke return null.
                        if (interceptor.onInterceptNotify(packageName, tag, id, notification)) {
                            step = stepTwo + 19;
                            stepOne = step % 128;
                            int parity = step % 2;
                            return null;
                        }
                    } else {
                        interceptor.onInterceptNotify(packageName, tag, id, notification);
                        throw null;
                    }
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
            return method.invoke(obj, objArr);
        }
    }

    public static class Fragment extends ApplicationInfo {
        public static int stepOne;
        public static int stepTwo = 1;

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int step = stepOne + 121;
            stepTwo = step % 128;
            int parity = step % 2;
            String packageName;
            if (parity != 0) {
                packageName = (String) objArr[0];
                ApplicationInfo.TaskDescription(objArr);
                if (HostContext.getPackageName().equals(packageName)) {
                    return method.invoke(obj, objArr);
                }
            } else {
                packageName = (String) objArr[1];
                ApplicationInfo.TaskDescription(objArr);
                if (HostContext.getPackageName().equals(packageName)) {
                    return method.invoke(obj, objArr);
                }
            }
            // This follows the same steps as LoaderManager but with no tag: the id is mapped with
            // a null tag, and a null tag is recorded with the mapping.
            int notificationIndex = ArrayUtils.indexOfFirst(objArr, Notification.class);
            int idIndex = ArrayUtils.indexOfFirst(objArr, Integer.class);
            int id = (Integer) objArr[idIndex];
            int mappedId = WindowId.StateListAnimator().Application(id, packageName, (String) null);
            objArr[idIndex] = mappedId;
            Notification notification = (Notification) objArr[notificationIndex];
            // When TaskDescription returns false, 0 is returned and nothing is posted.
            if (!WindowId.StateListAnimator().TaskDescription(mappedId, notification, packageName)) {
                step = stepOne + 65;
                stepTwo = step % 128;
                parity = step % 2;
                Integer zero = 0;
                step = stepTwo + 77;
                stepOne = step % 128;
                if (step % 2 == 0) {
                    return zero;
                }
                throw null;
            }
            WindowId.StateListAnimator().TaskDescription(mappedId, id, packageName, (String) null, (String) null);
            objArr[0] = HostContext.getPackageName();
            try {
                NotificationInterceptor interceptor = ContextWrapper.ActionBar().Activity();
                if (interceptor != null) {
                    // Unlike LoaderManager, this passes the interceptor the mapped id read back
                    // from the argument array, not the caller's original id.
                    if (interceptor.onInterceptNotify(packageName, (String) null, ((Integer) objArr[idIndex]).intValue(), notification)) {
                        step = stepTwo + 99;
                        stepOne = step % 128;
                        parity = step % 2;
                        return null;
                    }
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
            // The Notification is mapped here, only after the interceptor has seen it, whereas
            // LoaderManager maps it before the TaskDescription check.
            WindowId.StateListAnimator().Application(notification, packageName, false);
            Object result = method.invoke(obj, objArr);
            step = stepTwo + 103;
            stepOne = step % 128;
            if (step % 2 == 0) {
                return result;
            }
            throw null;
        }
    }
}
