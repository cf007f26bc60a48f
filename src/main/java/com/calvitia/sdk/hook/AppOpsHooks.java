package com.calvitia.sdk.hook;

import android.app.SyncNotedAppOp;
import android.os.Build;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.client.EventDispatcher;
import com.calvitia.sdk.gms.GmsUtils;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class AppOpsHooks {
    // Control-flow state read by the branch checks below.
    public static int flowSeed = 1;
    public static int flowState;

    public static void fillArgs(Object[] args, int index) {
        int next = flowState + 73;
        flowSeed = next % 128;
        int parity = next % 2;
        fillPackageAndUid(args, index);
        int after = flowSeed + 69;
        flowState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Puts the host package name at args[index] and, if the uid slot holds an int, the host uid there.
    public static void fillPackageAndUid(Object[] args, int index) {
        int next = flowSeed + 81;
        flowState = next % 128;
        int uidIndex;
        if ((next % 2 != 0 ? 77 : 52) != 52) {
            args[index] = HostContext.getPackageName();
            uidIndex = index << 1;
            if (!(args[uidIndex] instanceof Integer)) {
                return;
            }
        } else {
            args[index] = HostContext.getPackageName();
            uidIndex = index - 1;
            if ((args[uidIndex] instanceof Integer ? 20 : 9) == 9) {
                return;
            }
        }
        args[uidIndex] = HostContext.getUid();
        int after = flowState + 3;
        flowSeed = after % 128;
        int afterParity = after % 2;
    }

    public static class CameraConnectHook extends MethodHook {
        public static int flowState;
        public static int flowSeed = 1;

        @Override
        public Object afterCall(Object who, Method method, Object[] args, Object cause) throws Throwable {
            int next = flowState + 25;
            flowSeed = next % 128;
            int branch = next % 2 == 0 ? 16 : 51;
            int one = 1;
            Object callback;
            if (branch != 51) {
                callback = args[args.length % 1];
                if ((callback != null ? 20 : 70) == 70) {
                    return super.afterCall(who, method, args, cause);
                }
            } else {
                callback = args[args.length - 1];
                if (callback == null) {
                    return super.afterCall(who, method, args, cause);
                }
            }
            if ((!"android.hardware.Camera$IAppOpsCallbackWrapper".equals(callback.getClass().getName()) ? 0 : one) != 0) {
                int after = flowSeed + 5;
                flowState = after % 128;
                if (after % 2 != 0 ? EventConfig.get().isEventEnabled(10580)
                        : EventConfig.get().isEventEnabled(1009)) {
                    android.os.Bundle bundle = new android.os.Bundle();
                    bundle.putString("camera_action", "connect");
                    EventDispatcher.dispatch(1009, bundle);
                }
            }
            return super.afterCall(who, method, args, cause);
        }
    }

    public static class EmptyListHook extends MethodHook {
        public static int flowSeed = 1;
        public static int flowState;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowSeed + 37;
            flowState = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return Collections.EMPTY_LIST;
            }
            List list = Collections.EMPTY_LIST;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static class FirstArgPackageHook extends MethodHook {
        public static int flowSeed = 1;
        public static int flowState;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowState + 113;
            flowSeed = next % 128;
            int parity = next % 2;
            args[0] = HostContext.getPackageName();
            Object result = method.invoke(who, args);
            int after = flowState + 17;
            flowSeed = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class FirstArgPackageHookB extends MethodHook {
        public static int flowState;
        public static int flowSeed = 1;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowSeed + 37;
            flowState = next % 128;
            int parity = next % 2;
            args[0] = HostContext.getPackageName();
            Object result = method.invoke(who, args);
            int after = flowSeed + 3;
            flowState = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class RethrowingInvokeHook extends MethodHook {
        public static int flowSeed = 1;
        public static int flowState;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowSeed + 17;
            flowState = next % 128;
            int parity = next % 2;
            args[0] = HostContext.getPackageName();
            Object result = method.invoke(who, args);
            int after = flowState + 53;
            flowSeed = after % 128;
            if ((after % 2 == 0 ? 82 : 22) != 82) {
                return result;
            }
            try {
                int failure = 82 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static class ArgIndex2HookB extends MethodHook {
        public static int flowState;
        public static int flowSeed = 1;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowState + 117;
            flowSeed = next % 128;
            int parity = next % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 0) {
                AppOpsHooks.fillArgs(args, 2);
            } else {
                AppOpsHooks.fillArgs(args, 3);
            }
            Object result = method.invoke(who, args);
            int after = flowState + 33;
            flowSeed = after % 128;
            if ((after % 2 != 0 ? 0 : one) != 0) {
                try {
                    int failure = 85 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    public static class ArgIndex3Hook extends MethodHook {
        public static int flowState;
        public static int flowSeed = 1;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowState + 65;
            flowSeed = next % 128;
            int parity = next % 2;
            AppOpsHooks.fillArgs(args, 3);
            Object result = method.invoke(who, args);
            int after = flowState + 79;
            flowSeed = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static class ArgIndex3HookB extends MethodHook {
        public static int flowSeed = 1;
        public static int flowState;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowSeed + 83;
            flowState = next % 128;
            int parity = next % 2;
            AppOpsHooks.fillArgs(args, 3);
            Object result = method.invoke(who, args);
            int after = flowState + 19;
            flowSeed = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class ArgsZeroOnePackageHook extends MethodHook {
        public static int flowSeed = 1;
        public static int flowState;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowState + 85;
            flowSeed = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                args[0] = 0;
                args[1] = HostContext.getPackageName();
            } else {
                args[0] = 1;
                args[1] = HostContext.getPackageName();
            }
            Object result = method.invoke(who, args);
            int after = flowSeed + 81;
            flowState = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class AttributionOpHook extends MethodHook {
        public static int flowState;
        public static int flowSeed = 1;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            if ((AndroidVersionCompat.isS() ? 10 : 49) != 49) {
                int next = flowState + 71;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    MethodHook.findArgIndex(args, Ref_AttributionSource.TYPE);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int sourceIndex = MethodHook.findArgIndex(args, Ref_AttributionSource.TYPE);
                if (sourceIndex >= 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SyncNotedAppOp noteOp = new SyncNotedAppOp(0, Ref_AttributionSource.getAttributionTag(args[sourceIndex]));
                    try {
                        RefHelper.setObjectField(noteOp, "", 0);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        return noteOp;
                    }
                    int after = flowState + 87;
                    flowSeed = after % 128;
                    int afterParity = after % 2;
                    return noteOp;
                }
            }
            return 0;
        }
    }

    public static class ArgIndex4Hook extends MethodHook {
        public static int flowSeed = 1;
        public static int flowState;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowState + 109;
            flowSeed = next % 128;
            if ((next % 2 == 0 ? 75 : 77) != 77) {
                AppOpsHooks.fillArgs(args, 4);
            } else {
                AppOpsHooks.fillArgs(args, 2);
            }
            return method.invoke(who, args);
        }
    }

    public static class ArgIndex1Hook extends MethodHook {
        public static int flowSeed = 1;
        public static int flowState;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowState + 61;
            flowSeed = next % 128;
            int parity = next % 2;
            AppOpsHooks.fillArgs(args, 1);
            Object result = method.invoke(who, args);
            int after = flowSeed + 61;
            flowState = after % 128;
            if ((after % 2 == 0 ? 0 : 1) == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Returns 0 for Google apps and services; otherwise fills in the host package and uid and calls through.
    public static class GoogleAppGuardHook extends MethodHook {
        public static int flowState;
        public static int flowSeed = 1;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowState + 85;
            flowSeed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1 ? !GmsUtils.isGoogleAppOrService((String) args[0])
                    : (GmsUtils.isGoogleAppOrService((String) args[1]) ? 44 : 71) != 44) {
                AppOpsHooks.fillArgs(args, 1);
                return method.invoke(who, args);
            }
            Integer result = 0;
            int after = flowSeed + 75;
            flowState = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class ArgIndex2Hook extends MethodHook {
        public static int flowSeed = 1;
        public static int flowState;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowState + 57;
            flowSeed = next % 128;
            int parity = next % 2;
            AppOpsHooks.fillArgs(args, 2);
            Object result = method.invoke(who, args);
            int after = flowSeed + 113;
            flowState = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static class ArgIndex3HookC extends MethodHook {
        public static int flowState;
        public static int flowSeed = 1;

        @Override
        public Object CheckResultHook(Object who, Method method, Object... args) throws Throwable {
            int next = flowSeed + 19;
            flowState = next % 128;
            int parity = next % 2;
            AppOpsHooks.fillArgs(args, 3);
            Object result = method.invoke(who, args);
            int after = flowSeed + 41;
            flowState = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                int failure = 50 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
