/*
 * Sends each proxied service call down one of three paths: an override handler from
 * MethodOverrideRegistry, the method's hook, or the real target. invoke first decides whether the
 * hook is used. It is off when the app process's client has not been initialised or when
 * HookSwitch is disabled, and it is forced on by alwaysApply. The call is then wrapped in a trace
 * section and onInvokeStart/onInvokeEnd, and InvocationTargetException is unwrapped so callers see
 * the target's own exception.
 */
package com.calvitia.sdk.serviceproxy;

import android.os.Trace;

import com.calvitia.sdk.application.MethodOverrideHandler;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OverridableServiceProxy extends com.calvitia.sdk.servicehook.ServiceInvocationHandler {
    public static int counter;
    public static int nextCounter = 1;

    public OverridableServiceProxy(Object target) {
        super(target);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String string = null;
        String string2 = null;
        try {
            com.calvitia.sdk.servicehook.ServiceMethodHook hook = findMethodHook(method);
            string2 = target.getClass().getName();
            string = method.getName();
            // The section is named class.method. Both the normal return and the
            // InvocationTargetException path end it.
            Trace.beginSection(string2 + "." + method.getName());
            int useHook = hook != null ? 1 : 0;
            // In the app process hooks apply only after the client has been initialised.
            if (HostContext.isAppProcess()) {
                int i = counter + 71;
                nextCounter = i % 128;
                int i2 = i % 2;
                if (!VirtualClient.getInst().hasInit()) {
                    useHook = 0;
                }
            }
            if (!HookSwitch.get().isEnabled()) {
                useHook = 0;
            }
            // alwaysApply overrides both earlier checks, so such a hook runs even when the switch
            // is off or the client is not initialised.
            if (hook != null && hook.alwaysApply()) {
                int i3 = counter + 95;
                nextCounter = i3 % 128;
                int i4 = i3 % 2;
                useHook = 1;
            }
            // The handler is looked up by getOverrideKey() and method name whether or not the hook
            // is used.
            MethodOverrideHandler handler = com.calvitia.sdk.client.virtualservice.MethodOverrideRegistry.find(getOverrideKey(),
                    method.getName());
            boolean hooked;
            if (useHook == 0) {
                int i5 = counter + 25;
                nextCounter = i5 % 128;
                int i6 = i5 % 2;
                // With the hook off, tracing reports the call as hooked only when an override
                // handler exists.
                hooked = handler != null;
            } else {
                hooked = true;
            }
            long start = onInvokeStart(string2, string, args, hooked);
            // The hook is passed only when useHook is set, so the handler or the fallback sees
            // null otherwise.
            Object result = invokeWithOverride(handler, useHook != 0 ? hook : null, target, method, args);
            onInvokeEnd(string2, string, args, result, hooked, start);
            Trace.endSection();
            return result;
        } catch (InvocationTargetException e) {
            onInvokeError(string2, string, args, e);
            Trace.endSection();
            throw e.getTargetException();
        }
    }

    /**
     * A handler takes priority and receives the hook, which may be null. Without a handler, the
     * hook handles the call on receiver. With neither, the method is invoked reflectively on the
     * target field rather than on receiver.
     */
    public final Object invokeWithOverride(MethodOverrideHandler handler, com.calvitia.sdk.servicehook.ServiceMethodHook hook,
            Object receiver, Method method, Object[] args) throws Throwable {
        if (handler == null) {
            int current = nextCounter;
            int i = current + 39;
            counter = i % 128;
            int i2 = i % 2;
            if (hook == null) {
                current += 31;
                counter = current % 128;
                if (current % 2 == 0) {
                    return method.invoke(target, args);
                }
                method.invoke(target, args);
                throw null;
            }
            return hook.handle(receiver, method, args);
        }
        return handler.doInvokeWrap(hook, receiver, method, args);
    }
}
