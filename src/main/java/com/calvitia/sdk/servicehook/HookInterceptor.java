/*
 * Base for per-method hooks. invoke first asks intercept for a replacement. If one was set, it
 * returns it; otherwise it calls originFunc and passes the original return through onResult.
 * Subclasses override intercept (or interceptLegacy, which the default intercept calls),
 * originFunc or onResult. Static helpers rewrite an integer-zero argument in place.
 */
package com.calvitia.sdk.servicehook;

import com.calvitia.sdk.proxy.Fragment;

import java.lang.reflect.Method;

/**
 * 每个方法的挂钩拦截器
 */
@SuppressWarnings({"unused", "BooleanMethodIsAlwaysInverted"})
public class HookInterceptor {
    public boolean intercept(Object proxy, Method method, Object[] args, InvokeResult result) {
        // By default this defers to interceptLegacy, which returns false, so the original method
        // always runs unless a subclass overrides one of the two.
        return interceptLegacy(proxy, method, args);
    }

    public Object originFunc(Object proxy, Method method, Object[] args) throws Throwable {
        return method.invoke(proxy, args);
    }

    /**
     * 供外部调用的免检测接口，必要时候，要用通过此接口调用
     */
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        InvokeResult result = new InvokeResult();
        // Both conditions are needed: returning true without calling setResult or setThrowable
        // still runs the original. getResult is used here, so after setThrowable the caller
        // receives null and the throwable is not thrown.
        if (intercept(proxy, method, args, result) && result.isSet) {
            return result.getResult();
        }
        Object origin = originFunc(proxy, method, args);
        Object intercept = onResult(proxy, method, args, origin);
        return intercept;
    }


    public Object onResult(Object proxy, Method method, Object[] args, Object originResult) throws Throwable {
        return originResult;
    }

    /**
     * 用于判断该拦截器是否生效
     */
    public boolean isEnabled() {
        return false;
    }


    /**
     * true的时候拦截，false的时候直接返回原方法的结果
     *
     * @deprecated use {@link #intercept(Object, Method, Object[], InvokeResult)} instead
     */
    @Deprecated
    public boolean interceptLegacy(Object proxy, Method method, Object[] args) {
        return false;
    }

    /**
     * 最后一个值为0的Integer参数替换为Fragment.StateListAnimator()的返回值
     */
    public static void replaceLastZero(Object[] args) {
        // When StateListAnimator() returns 0, a replacement would change nothing, so the array is
        // left untouched.
        if (Fragment.StateListAnimator() == 0) {
            return;
        }
        for (int i = args.length - 1; i >= 0; i--) {
            Object arg = args[i];
            if (arg instanceof Integer) {
                // Identity comparison against the cached boxed zero; autoboxed 0 values are that
                // same object. Example: args {5, 0, "x", 0} has index 3 replaced here, while
                // replaceFirstZero replaces index 1; only one argument changes per call.
                if (arg == Integer.valueOf(0)) {
                    args[i] = Fragment.StateListAnimator();
                    break;
                }
            }
        }
    }

    /**
     * 第一个值为0的Integer参数替换为Fragment.StateListAnimator()的返回值
     */

    public static void replaceFirstZero(Object[] args) {
        if (Fragment.StateListAnimator() == 0) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof Integer) {
                if (arg == Integer.valueOf(0)) {
                    args[i] = Fragment.StateListAnimator();
                    break;
                }
            }
        }
    }
}
