/*
 * Rewrites the arguments of intercepted service calls so that virtual package names and uids
 * become the host's own package name and uid before the call goes through. The static helpers each
 * scan the argument array, change at most one slot in place and, where they return anything,
 * return the original value. Each nested handler overrides a `BaseMethodHandler` hook
 * (`beforeCall`, `call` or `interceptCall`). It applies one helper or a fixed pair of helpers,
 * then hands the modified array to the superclass. The host identity comes from `HostContext`, and
 * the virtual uid comes from `VirtualClient`.
 */
package com.calvitia.sdk.hook;

import android.content.AttributionSource;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.HostPackages;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UidProvider;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;
import com.calvitia.sdk.servicehook.BaseMethodHandler;
import com.calvitia.sdk.servicehook.CallResult;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class MethodHandler extends BaseMethodHandler {

    // True for the host package itself or a package treated as belonging to the host.
    public static boolean isHostPackage(String str) {
        return HostContext.getPackageName().equals(str) || HostPackages.contains(str);
    }

    // System apps, updated system apps and host packages are allowed.
    public static boolean isAllowedAppInfo(android.content.pm.ApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            return false;
        }
        // Flag bit 1 is `FLAG_SYSTEM` and 0x80 is `FLAG_UPDATED_SYSTEM_APP`. If neither is set,
        // the answer depends only on the package name.
        if ((applicationInfo.flags & 1) != 1 && (applicationInfo.flags & 0x80) != 128) {
            return isHostPackage(applicationInfo.packageName);
        }
        return true;
    }

    // Replaces the first virtual package name at or after the given index with the host package.
    public static String replaceFirstPackageArg(Object[] objArr, int i) {
        if (objArr == null) {
            return null;
        }
        // Slots before `i` are never inspected, so a start index past the end returns null with
        // nothing changed.
        for (int i2 = i; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            if (obj instanceof String) {
                String str = (String) obj;
                // Strings that `PackageRegistry` does not report as virtual are left as they are,
                // and the scan moves on to the next string.
                if (PackageRegistry.getInstance().isVirtualPackage(str)) {
                    objArr[i2] = HostContext.getPackageName();
                    return str;
                }
            }
        }
        return null;
    }

    // Replaces the first virtual package name with the host package.
    public static String replacePackageArg(Object[] objArr) {
        if (objArr == null) {
            return null;
        }
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            if (obj instanceof String) {
                String str = (String) obj;
                // Only the first match is replaced. For example, with `("a", virtualPkg,
                // virtualPkg2)` only index 1 changes, and `virtualPkg` is returned.
                if (PackageRegistry.getInstance().isVirtualPackage(str)) {
                    objArr[i] = HostContext.getPackageName();
                    return str;
                }
            }
        }
        return null;
    }

    // Replaces the last string argument with the host package.
    public static String replaceLastStringArg(Object[] objArr) {
        // Any string type-matches here, so the last string is replaced even when it is not a
        // package name.
        int indexOfLast = ArrayUtils.indexOfLast(objArr, String.class);
        if (indexOfLast == -1) {
            return null;
        }
        String str = (String) objArr[indexOfLast];
        objArr[indexOfLast] = HostContext.getPackageName();
        return str;
    }

    // Replaces the first string argument at or after the given index with the host package.
    public static String replaceStringArgFrom(Object[] objArr, int i) {
        // The search starts at index `i`. The first string found there or later is swapped
        // whatever its content.
        int indexOf = ArrayUtils.indexOf(objArr, String.class, i);
        if (indexOf == -1) {
            return null;
        }
        String str = (String) objArr[indexOf];
        objArr[indexOf] = HostContext.getPackageName();
        return str;
    }

    // Replaces the last argument equal to the given uid with the host uid.
    public static void replaceUidArgs(Object[] objArr, Integer num) {
        if (objArr != null) {
            // The scan runs backwards so that the rightmost matching uid is replaced. For `(uid,
            // x, uid)` only index 2 changes.
            for (int length = objArr.length - 1; length >= 0; length--) {
                Object obj = objArr[length];
                // Only `Integer` elements equal to `num` match. Other numeric types, such as a
                // `Long` with the same value, are left alone.
                if ((obj instanceof Integer) && num.equals(obj)) {
                    objArr[length] = HostContext.getUid();
                    return;
                }
            }
        }
    }

    // Replaces the first boxed zero with the provided uid.
    public static void replaceFirstZeroUid(Object[] objArr) {
        // When the provider uid is 0, replacing a zero would change nothing, so the scan is
        // skipped.
        if (UidProvider.getUid() != 0) {
            for (int i = 0; i < objArr.length; i++) {
                Object obj = objArr[i];
                // This is a reference comparison against the cached boxed zero, which is what
                // autoboxing 0 yields.
                if ((obj instanceof Integer) && obj == Integer.valueOf(0)) {
                    objArr[i] = UidProvider.getUid();
                    return;
                }
            }
        }
    }

    // Replaces the last boxed zero with the provided uid.
    public static void replaceLastZeroUid(Object[] objArr) {
        if (UidProvider.getUid() != 0) {
            // This mirrors `replaceFirstZeroUid` but walks from the end, so in `(0, 0)` only index
            // 1 is replaced.
            for (int length = objArr.length - 1; length >= 0; length--) {
                Object obj = objArr[length];
                if ((obj instanceof Integer) && obj == Integer.valueOf(0)) {
                    objArr[length] = UidProvider.getUid();
                    return;
                }
            }
        }
    }

    // Swaps the first AttributionSource argument for a copy carrying the host uid and package.
    public static void handleAttributionSource(Object[] objArr) {
        int indexOfInstance;
        // This runs only when `AndroidVersionCompat.isS()` holds and an argument is an
        // `AttributionSource` or a subclass of it.
        if (AndroidVersionCompat.isS() && (indexOfInstance = indexOfInstance(objArr, AttributionSource.class)) >= 0) {
            AttributionSource attributionSource2 = (AttributionSource) objArr[indexOfInstance];
            // A new instance is built reflectively from the original and its next link, so the
            // caller's object is not mutated.
            AttributionSource attributionSource3 = (AttributionSource) RefHelper.newInstance(AttributionSource.class, attributionSource2, attributionSource2.getNext());
            if (attributionSource3 != null) {
                objArr[indexOfInstance] = attributionSource3;
                // The uid and package are written into the copy's internal state object via
                // reflection, because `AttributionSource` exposes no setters for them.
                Object mAttributionSourceState = Ref_AttributionSource.mAttributionSourceState(attributionSource3);
                Ref_AttributionSourceState.setUid(mAttributionSourceState, HostContext.getUid());
                Ref_AttributionSourceState.setPackageName(mAttributionSourceState, HostContext.getPackageName());
                return;
            }
            // If construction failed, the original argument stays in place and only a warning
            // event is dispatched.
            EventDispatcher.dispatchErrorWarnEvent("AttributionSource", "MethodHandler handleFirstLeftAttributionSource AttributionSource is null", null);
        }
    }

    /**
     * Matches by exact class equality, so subclasses do not count. Returns -1 when the type is
     * absent.
     */
    public static int indexOfType(Class[] clsArr, Class<?> cls) {
        for (int i = 0; i < clsArr.length; i++) {
            if (clsArr[i].equals(cls)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfInstance(Object[] objArr, Class<?> cls) {
        if (objArr == null) {
            return -1;
        }
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            // The exact-class check is tried first. `isInstance` then also accepts subclasses and
            // rejects null elements.
            if (obj != null && obj.getClass() == cls) {
                return i;
            }
            if (cls.isInstance(obj)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each nested handler mutates `objArr` in place before delegating, so the superclass sees the
     * rewritten arguments.
     */
    public static class ReplacePackage extends MethodHandler {
        @Override
        public boolean beforeCall(Object obj, Method method, Object... objArr) {
            replacePackageArg(objArr);
            return super.beforeCall(obj, method, objArr);
        }
    }

    public static class ReplaceLastZeroUidAndPackage extends MethodHandler {
        @Override
        public boolean beforeCall(Object obj, Method method, Object... objArr) {
            // The uid is rewritten before the package name, and the two scans touch `Integer` and
            // `String` slots independently.
            replaceLastZeroUid(objArr);
            replacePackageArg(objArr);
            return super.beforeCall(obj, method, objArr);
        }
    }

    public static class ReplaceStringAt extends MethodHandler {

        public final int argIndex;

        public ReplaceStringAt(int i) {
            this.argIndex = i;
        }

        @Override
        public boolean beforeCall(Object obj, Method method, Object... objArr) {
            int i;
            // The index is bounds-checked, and the slot must already hold a string. Otherwise the
            // arguments pass through unchanged.
            if (objArr != null && (i = this.argIndex) >= 0 && i < objArr.length && objArr[i] instanceof String) {
                objArr[i] = HostContext.getPackageName();
            }
            return super.beforeCall(obj, method, objArr);
        }
    }

    public static class ReplaceFirstString extends MethodHandler {

        /**
         * The first string found is replaced regardless of whether it names a virtual package.
         */
        public static String replaceFirstStringArg(Object[] objArr) {
            if (objArr == null) {
                return null;
            }
            for (int i = 0; i < objArr.length; i++) {
                Object obj = objArr[i];
                if (obj instanceof String) {
                    String str = (String) obj;
                    objArr[i] = HostContext.getPackageName();
                    return str;
                }
            }
            return null;
        }

        @Override
        public boolean beforeCall(Object obj, Method method, Object... objArr) {
            replaceFirstStringArg(objArr);
            return super.beforeCall(obj, method, objArr);
        }
    }

    public static class FixAttributionSource extends MethodHandler {
        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            handleAttributionSource(objArr);
            return super.call(obj, method, objArr);
        }
    }

    public static class ReplaceUidAndLastString extends MethodHandler {
        @Override
        public boolean beforeCall(Object obj, Method method, Object... objArr) {
            // The virtual client uid is looked up on every call, and then the last string argument
            // is replaced as well.
            replaceUidArgs(objArr, Integer.valueOf(VirtualClient.getInst().getVirtualClientUid()));
            replaceLastStringArg(objArr);
            return super.beforeCall(obj, method, objArr);
        }
    }

    public static class ReplaceUid extends MethodHandler {
        @Override
        public boolean beforeCall(Object obj, Method method, Object... objArr) {
            replaceUidArgs(objArr, Integer.valueOf(VirtualClient.getInst().getVirtualClientUid()));
            return super.beforeCall(obj, method, objArr);
        }
    }

    public static class ReplaceLastZeroUid extends MethodHandler {

        @Override
        public boolean beforeCall(Object obj, Method method, Object... objArr) {
            replaceLastZeroUid(objArr);
            return super.beforeCall(obj, method, objArr);
        }
    }

    // Answers the call with a fixed value.
    public static class ReturnValue extends MethodHandler {

        /**
         * The fixed value returned for every call; it may be null.
         */
        public final Object target;

        public ReturnValue(Object obj) {
            this.target = obj;
        }

        @Override
        public boolean interceptCall(Object obj, Method method, Object[] objArr, CallResult result) {
            // The target method is not consulted; the stored value is placed in `result`, and
            // `true` is returned.
            result.setResult(this.target);
            return true;
        }
    }

    // Wraps the returned binder interface in a dynamic proxy.
    public static abstract class ProxyResult extends MethodHandler {

        @Override
        public Object call(Object obj, Method method, Object... objArr) throws Throwable {
            // The real call runs first, and only its result is wrapped.
            Object result = super.call(obj, method, objArr);
            if (result != null) {
                // A non-null result must implement `IInterface`, or the cast throws
                // `ClassCastException`.
                IInterface iInterface = (IInterface) result;
                return createProxy(iInterface, createHandler(iInterface));
            }
            AppLogger.w(obj + "." + method.getName() + " result is null");
            return null;
        }

        /**
         * Subclasses supply the handler that receives every call made on the returned proxy.
         */
        public abstract InvocationHandler createHandler(IInterface iInterface);

        public Object createProxy(IInterface iInterface, InvocationHandler invocationHandler) {
            // `getInterfaces` lists only the interfaces declared directly by the result's concrete
            // class, so the proxy implements exactly those.
            return Proxy.newProxyInstance(iInterface.getClass().getClassLoader(), iInterface.getClass().getInterfaces(), invocationHandler);
        }
    }

    public static class ReplaceStringFrom extends MethodHandler {

        public final int argIndex;

        public ReplaceStringFrom(int i) {
            this.argIndex = i;
        }

        @Override
        public boolean beforeCall(Object obj, Method method, Object... objArr) {
            // The scan starts at `argIndex` and replaces the first string it meets there or later.
            replaceStringArgFrom(objArr, this.argIndex);
            return super.beforeCall(obj, method, objArr);
        }
    }

    public static class ReplaceLastString extends MethodHandler {
        @Override
        public boolean beforeCall(Object obj, Method method, Object... objArr) {
            replaceLastStringArg(objArr);
            return super.beforeCall(obj, method, objArr);
        }
    }

    public static class ReplaceUidAt extends MethodHandler {

        public final int argIndex;

        public ReplaceUidAt(int i) {
            this.argIndex = i;
        }

        @Override
        public boolean beforeCall(Object obj, Method method, Object... objArr) {
            // `argIndex` is not bounds-checked here, and the slot must hold an `Integer`. The uid
            // is replaced only when it equals the current virtual client uid.
            if (((Integer) objArr[this.argIndex]).intValue() == VirtualClient.getInst().getVirtualClientUid()) {
                objArr[this.argIndex] = HostContext.getUid();
            }
            return super.beforeCall(obj, method, objArr);
        }
    }
}
