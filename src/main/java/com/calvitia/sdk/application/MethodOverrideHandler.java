/*
 * Runs a reflective method call through three overridable stages, beforeInvoke, doInvoke and
 * afterInvoke, each of which delegates to the stored MethodHook or falls back to plain behaviour
 * when none is set. doInvokeWrap stores its hook argument in the shared field before any stage
 * runs, so every stage of that call reads the same hook.
 */
package com.calvitia.sdk.application;

import com.calvitia.sdk.servicehook.InvokeParams;
import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Method;

/**
 * 可拦截方法的执行，修改执行结果
 * */
public class MethodOverrideHandler {

    /**
     * Assigned on each doInvokeWrap call; when null, beforeInvoke returns false, doInvoke calls
     * the method directly and afterInvoke returns the result unchanged.
     */
    public MethodHook hook;

    public final Object doInvokeWrap(MethodHook hook,
                                     Object receiver, Method method, Object[] args) throws Throwable {
        this.hook = hook;
        InvokeParams params = new InvokeParams();
        // Only when beforeInvoke returns true and params carries a result is that result returned
        // as is, skipping both the real call and afterInvoke; every other path runs the call and
        // passes its result through afterInvoke.
        if (beforeInvoke(receiver, method, args, params)) {
            return params.hasResult
                    ? params.getResult()
                    : afterInvoke(receiver, method, args,
                    doInvoke(receiver, method, args));
        }
        return afterInvoke(receiver, method, args,
                doInvoke(receiver, method, args));
    }

    /**
     * Legacy form without InvokeParams; doInvokeWrap calls the four-argument overload instead.
     */
    @Deprecated
    public boolean beforeInvoke(Object receiver, Method method, Object[] args) {
        if (hook == null) {
            return false;
        }
        return hook.beforeCallLegacy(receiver, method, args);
    }

    public boolean beforeInvoke(Object receiver,
                                Method method, Object[] args, InvokeParams params) {
        if (hook == null) {
            return false;
        }
        return hook.beforeCall(receiver, method, args, params);
    }


    public Object doInvoke(Object receiver,
                           Method method, Object[] args) throws Throwable {
        if (hook == null) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // which propagates out of doInvokeWrap.
            return method.invoke(receiver, args);
        }
        return hook.callOriginal(receiver, method, args);
    }

    public Object afterInvoke(Object receiver, Method method,
                              Object[] args, Object result) throws Throwable {
        if (hook == null) {
            return result;
        }
        return hook.afterCall(receiver, method, args, result);
    }


}
