package com.calvitia.sdk.hooks;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.proxy.VirtualUser;

import java.lang.reflect.Method;

/**
 * Method hooks that adjust the call arguments before the real call.
 */
public class ProxyHooks {

    /**
     * Creates the directory named by the last argument itself; the real call only runs when that fails.
     */
    public static class FileHook extends MethodHook {
        @Override
        public boolean beforeCall(Object target, Method method, Object... objects) {
            processArgs(objects);
            return super.beforeCall(target, method, objects);
        }

        @Override
        public Object call(Object who, Method method, Object... objects) throws Throwable {
            String path = (String) objects[objects.length - 1];
            java.io.File file = new java.io.File(path);
            if (!file.exists() && !file.mkdirs()) {
                return super.call(who, method, objects);
            }
            return 0;
        }
    }

    /**
     * Replaces a leading integer id argument with the host's id.
     */
    public static class UserIdHook extends MethodHook {
        @Override
        public boolean beforeCall(Object target, Method method, Object... objects) {
            if (objects != null && objects.length != 0) {
                if (objects[0] instanceof Integer) {
                    if (AndroidVersionCompat.isT()) {
                        objects[0] = VirtualUser.getUid();
                    } else {
                        objects[0] = HostContext.getUid();
                    }
                }
                processArgs(objects);
            }
            return super.beforeCall(target, method, objects);
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }
}
