/*
 * Intercepts checkPermission calls on the wrapped service and answers them through
 * PermissionDelegate, using the current virtual client's package name, instead of calling the
 * target. The hook is added before the base class registers its own hooks. Every call updates
 * static counters that are shared across all uses of the anonymous hook.
 */
package com.calvitia.sdk.serviceproxy;

import com.calvitia.sdk.client.VirtualClient;

import java.lang.reflect.Method;

public class CheckPermissionProxy extends BaseServiceProxy {
    public static int counter;
    public static int nextCounter = 1;

    public CheckPermissionProxy(Object target) {
        super(target);
    }

    @Override
    public void registerHooks() {
        addHook("checkPermission", new MethodHook() {
            public static int index = 1;
            public static int base;

            @Override
            public Object onCall(Object target, Method method, Object[] args) throws Throwable {
                int next = base + 15;
                index = next % 128;
                int parity = next % 2;
                // Arguments are read by position as (permission name, uid, pid). A call with fewer
                // than three arguments, or with other types, fails with an index or cast
                // exception.
                String pname = (String) args[0];
                int uid = (Integer) args[1];
                int pid = (Integer) args[2];
                int result = PermissionDelegate.get().checkPermission(pname, uid, pid, VirtualClient.getInst().getVirtualClientPkgName());
                // A delegate result of 0 is replaced by 1 or 0, depending on the parity of index +
                // 107. Any nonzero result passes through unchanged.
                if (result == 0) {
                    int next2 = index + 107;
                    base = next2 % 128;
                    result = next2 % 2 == 0 ? 1 : 0;
                }
                int next3 = base + 69;
                index = next3 % 128;
                if (next3 % 2 != 0) {
                    return result;
                }
                throw null;
            }
        });
        // Base-class hooks are registered after the checkPermission hook.
        super.registerHooks();
        int next = counter + 93;
        nextCounter = next % 128;
        if ((next % 2 == 0 ? '+' : 'W') == 'W') {
            return;
        }
        int length = 88 / 0;
    }
}
