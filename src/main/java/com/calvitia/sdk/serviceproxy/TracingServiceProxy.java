/*
 * Wraps each proxied service call in a trace section and in onInvokeStart/onInvokeEnd. It runs the
 * method's hook when findMethodHook returns one and calls the real target otherwise. Unlike
 * OverridableServiceProxy, it does no init or switch check and no override lookup, so a found hook
 * always runs.
 */
package com.calvitia.sdk.serviceproxy;

import android.os.Trace;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TracingServiceProxy extends com.calvitia.sdk.servicehook.ServiceInvocationHandler {
    public static int nextCounter;
    public static int counter = 1;

    public TracingServiceProxy(Object target) {
        super(target);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = null;
        String methodName = null;
        try {
            com.calvitia.sdk.servicehook.ServiceMethodHook hook = findMethodHook(method);
            name = target.getClass().getName();
            methodName = method.getName();
            Trace.beginSection(name + "." + method.getName());
            boolean hooked;
            // hooked is true whenever a hook exists. The alwaysApply branch below adds no new
            // case, because it also requires a hook.
            if (hook != null) {
                int i = counter + 11;
                nextCounter = i % 128;
                int length = i % 2;
                hooked = true;
            } else {
                hooked = false;
            }
            if (hook != null && hook.alwaysApply()) {
                int i2 = counter + 41;
                int next = nextCounter = i2 % 128;
                int i3 = i2 % 2;
                int i4 = next + 15;
                counter = i4 % 128;
                int i5 = i4 % 2;
                hooked = true;
            }
            long start = onInvokeStart(name, methodName, args, hooked);
            Object result;
            if (!hooked) {
                // The call goes straight to the target by reflection. A thrown exception arrives
                // wrapped and is unwrapped in the catch.
                result = method.invoke(target, args);
            } else {
                int i6 = counter + 41;
                nextCounter = i6 % 128;
                int i7 = i6 % 2;
                // The hook receives the target, not the proxy object.
                result = hook.handle(target, method, args);
            }
            onInvokeEnd(name, methodName, args, result, hooked, start);
            Trace.endSection();
            return result;
        } catch (InvocationTargetException e) {
            // Reports the failure and closes the trace section before rethrowing the target's own
            // exception.
            onInvokeError(name, methodName, args, e);
            Trace.endSection();
            throw e.getTargetException();
        }
    }
}
