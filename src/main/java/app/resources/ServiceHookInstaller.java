/*
 * Installs proxy handlers for calls on a wrapped service object, and redirects service,
 * intent-sender, task and user queries made by packages hosted in a virtual environment.
 * installProxies pairs each handler with a method name that is rebuilt at run time by one of two
 * decoders: getStringByInts slices decodeChars, and decodeBlocks runs block rounds keyed by
 * decodeKeys. Start, stop, bind and peek handlers let calls through untouched when they target the
 * host package or carry no virtual user id. Otherwise they resolve the service through
 * PackageManagerClient, get a stub process slot from ActivityManagerClient and hand the system a
 * stub intent built by StubIntents. The other handlers rewrite arguments, answer from the virtual
 * managers, or return fixed values without reaching the system.
 */
package app.resources;

import android.app.ActivityManager;
import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state of its own. Every handler is built inside installProxies, and the
 * decoders share only static lock objects and decode indexes.
 */
public class ServiceHookInstaller extends MethodProxyInstaller {

    private static int decodeCounter;

    private static int decodeBase = 1;

    /**
     * Character pool for getStringByInts. Each spec picks a slice of it by offset and length, so a
     * spec must stay within the array's bounds.
     */
    public static char[] decodeChars = {};

    /**
     * Key schedule for decodeBlocks. It must hold at least 18 entries, because sixteen rounds read
     * keys[0] to keys[15] and the final step reads keys[16] and keys[17]. Each call works on a
     * clone, so mixKeys never alters this array.
     */
    public static int[] decodeKeys = {};

    /**
     * base is handed unchanged to MethodProxyInstaller. All proxy registration happens later, in
     * installProxies.
     */
    public ServiceHookInstaller(Object base) {
        super(base);
    }

    // Method names are decoded at runtime before each proxy is registered.
    @Override
    protected void installProxies() {
        // Each registration uses the same steps: create the handler, decode its name into a
        // one-slot out array, intern the result and register it. intern returns the pooled
        // canonical String, so equal names share one instance.
        StartService startService = new StartService();
        int[] spec = {};
        Object[] out = new Object[1];
        getStringByInts("", false, spec, out);
        addMethodProxy(((String) out[0]).intern(), startService);
        StopService stopService = new StopService();
        int[] spec1 = {};
        Object[] out1 = new Object[1];
        getStringByInts("", false, spec1, out1);
        addMethodProxy(((String) out1[0]).intern(), stopService);
        BindService bindService = new BindService();
        int[] spec2 = {};
        Object[] out2 = new Object[1];
        getStringByInts(null, true, spec2, out2);
        addMethodProxy(((String) out2[0]).intern(), bindService);
        BindIsolatedService bindIsolatedService = new BindIsolatedService();
        int[] spec3 = {};
        Object[] out3 = new Object[1];
        getStringByInts("", false, spec3, out3);
        addMethodProxy(((String) out3[0]).intern(), bindIsolatedService);
        UnbindService unbindService = new UnbindService();
        int[] spec4 = {};
        Object[] out4 = new Object[1];
        getStringByInts("", false, spec4, out4);
        addMethodProxy(((String) out4[0]).intern(), unbindService);
        BindServiceInstance bindServiceInstance = new BindServiceInstance();
        int[] spec5 = {};
        Object[] out5 = new Object[1];
        getStringByInts("", true, spec5, out5);
        addMethodProxy(((String) out5[0]).intern(), bindServiceInstance);
        PeekService peekService = new PeekService();
        int[] spec6 = {};
        // The length given to decodeBlocks is a platform call's result combined with a constant.
        // It sets how many decoded chars make up the name, and the rest of the last block is
        // dropped.
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        Object[] out6 = new Object[1];
        decodeBlocks(spec6, (scrollDefaultDelay >> 16) + 11, out6);
        addMethodProxy(((String) out6[0]).intern(), peekService);
        // Anonymous handler that returns null for any call and never invokes the real method.
        MethodProxy noOpProxy = new MethodProxy() {
            private static int flowIndex = 1;
            private static int flowState;

            @Override
            public Object call(Object receiver, Method method, Object[] args) throws Throwable {
                flowIndex = ((flowState = (flowIndex + 45) % 128) + 109) % 128;
                return null;
            }
        };
        int[] spec7 = {};
        Object[] out7 = new Object[1];
        getStringByInts("", true, spec7, out7);
        addMethodProxy(((String) out7[0]).intern(), noOpProxy);
        GetRecentTasks getRecentTasks = new GetRecentTasks();
        int[] spec8 = {};
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        Object[] out8 = new Object[1];
        decodeBlocks(spec8, packedPositionChild + 15, out8);
        addMethodProxy(((String) out8[0]).intern(), getRecentTasks);
        GetPackageForToken getPackageForToken = new GetPackageForToken();
        int[] spec9 = {};
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out9 = new Object[1];
        decodeBlocks(spec9, lastIndexOf + 19, out9);
        addMethodProxy(((String) out9[0]).intern(), getPackageForToken);
        // Handler that short-circuits calls whose first argument is null.
        IgnoreNullFirstArg ignoreNullFirstArg = new IgnoreNullFirstArg();
        int[] spec10 = {};
        Object[] out10 = new Object[1];
        getStringByInts("", true, spec10, out10);
        addMethodProxy(((String) out10[0]).intern(), ignoreNullFirstArg);
        // Intent-sender handlers follow. They fill in or rewrite result routing before the system
        // acts on the sender.
        StartActivityIntentSender startActivityIntentSender = new StartActivityIntentSender();
        int[] spec11 = {};
        int rgb = Color.rgb(0, 0, 0);
        Object[] out11 = new Object[1];
        decodeBlocks(spec11, rgb + 16777241, out11);
        addMethodProxy(((String) out11[0]).intern(), startActivityIntentSender);
        GetUidForIntentSender getUidForIntentSender = new GetUidForIntentSender();
        int[] spec12 = {};
        Object[] out12 = new Object[1];
        getStringByInts("", true, spec12, out12);
        addMethodProxy(((String) out12[0]).intern(), getUidForIntentSender);
        GetIntentForIntentSender getIntentForIntentSender = new GetIntentForIntentSender();
        int[] spec13 = {};
        Object[] out13 = new Object[1];
        getStringByInts("", false, spec13, out13);
        addMethodProxy(((String) out13[0]).intern(), getIntentForIntentSender);
        SendIntentSender sendIntentSender = new SendIntentSender();
        int[] spec14 = {};
        Object[] out14 = new Object[1];
        getStringByInts("", false, spec14, out14);
        addMethodProxy(((String) out14[0]).intern(), sendIntentSender);
        FixedArgsCall fixedArgsCall = new FixedArgsCall();
        int[] spec15 = {};
        int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
        Object[] out15 = new Object[1];
        decodeBlocks(spec15, 11 - (maximumDrawingCacheSize >> 24), out15);
        addMethodProxy(((String) out15[0]).intern(), fixedArgsCall);
        GetCurrentUser getCurrentUser = new GetCurrentUser();
        int[] spec16 = {};
        long elapsedCpuTime = Process.getElapsedCpuTime();
        Object[] out16 = new Object[1];
        decodeBlocks(spec16, 15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), out16);
        addMethodProxy(((String) out16[0]).intern(), getCurrentUser);
        // The remaining handlers answer from the virtual managers or return constants, except
        // where they fall back to the superclass call.
        ForceStopPackage forceStopPackage = new ForceStopPackage();
        int[] spec17 = {};
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] out17 = new Object[1];
        decodeBlocks(spec17, offsetBefore + 23, out17);
        addMethodProxy(((String) out17[0]).intern(), forceStopPackage);
        ReturnZero returnZero = new ReturnZero();
        int[] spec18 = {};
        int maximumDrawingCacheSize1 = ViewConfiguration.getMaximumDrawingCacheSize();
        Object[] out18 = new Object[1];
        decodeBlocks(spec18, (maximumDrawingCacheSize1 >> 24) + 16, out18);
        addMethodProxy(((String) out18[0]).intern(), returnZero);
        ReturnNull returnNull = new ReturnNull();
        int[] spec19 = {};
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out19 = new Object[1];
        decodeBlocks(spec19, 25 - makeMeasureSpec, out19);
        addMethodProxy(((String) out19[0]).intern(), returnNull);
        ClearApplicationUserData clearApplicationUserData = new ClearApplicationUserData();
        int[] spec20 = {};
        Object[] out20 = new Object[1];
        getStringByInts("", true, spec20, out20);
        addMethodProxy(((String) out20[0]).intern(), clearApplicationUserData);
        int next = decodeBase + 29;
        decodeCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handles service start requests. Guest services are launched inside a stub process slot, and
     * the caller is shown the guest component instead of the stub.
     */
    static class StartService extends MethodProxy {

        private static int flowState;

        private static int flowIndex = 1;

        private StartService() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            // The intent is copied, so the setDataAndType call below never changes the caller's
            // Intent. args[1] keeps the original until it is replaced by the stub intent.
            Intent intent = new Intent((Intent) args[1]);
            String resolvedType = (String) args[2];
            HostPackageProxy.fixPackageArgs(args);
            ComponentName component = intent.getComponent();
            // A component in the host's own package is a real service of the host and goes
            // straight to the system.
            if (component != null && HostEnv.getHostPackageName().equals(component.getPackageName())) {
                Object result = method.invoke(receiver, args);
                int next = flowIndex + 3;
                flowState = next % 128;
                if ((next % 2 != 0 ? 92 : 94) == 94) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int userId;
            // In the server process the virtual user id travels as an intent extra that defaults
            // to -1. Elsewhere it is the current process's virtual user.
            if ((HostEnv.isServerProcess() ? 39 : 8) != 8) {
                flowState = (flowIndex + 15) % 128;
                userId = intent.getIntExtra("_calvitia_user_id_", -1);
            } else {
                userId = UserEnv.myUserId();
            }
            // -1 means no virtual user is attached, so the call is forwarded exactly as received.
            if (userId == -1) {
                return method.invoke(receiver, args);
            }
            // Applying resolvedType before resolution lets services that filter on MIME type match
            // the intent.
            intent.setDataAndType(intent.getData(), resolvedType);
            ServiceInfo info = PackageManagerClient.getDefault().resolveServiceInfo(intent);
            if (info != null) {
                int next = flowIndex + 103;
                flowState = next % 128;
                // A Boolean in args[3] is forced to FALSE before forwarding, gated on API level 26
                // and on the call having at least six arguments.
                if (((next % 2 != 0 ? 0 : 1) != 0 ? Build.VERSION.SDK_INT >= 26
                        : Build.VERSION.SDK_INT >= 52) && args.length >= 6) {
                    int step = flowState + 7;
                    flowIndex = step % 128;
                    if (step % 2 == 0 ? (args[3] instanceof Boolean ? 48 : 68) != 68
                            : (args[3] instanceof Boolean ? 37 : 78) == 37) {
                        args[3] = Boolean.FALSE;
                    }
                }
                // initProcess returns the stub slot that will host the guest's process, or -1 on
                // failure. On failure the method logs and returns null, so the caller sees that
                // nothing started.
                int stubId = ActivityManagerClient.getDefault().initProcess(info.packageName, info.processName);
                if (stubId == -1) {
                    Logger.logError("failed to initProcess when startService for " + component);
                    return null;
                }
                // The guest intent, service info and user id are wrapped into a stub start intent.
                // The system therefore starts the stub service, not the guest one.
                args[1] = StubIntents.createStartServiceIntent(stubId, info, intent, userId);
                HostPackageProxy.fixPackageArgs(args);
                // A non-null system result is reported as the guest's own component. For example,
                // info for package p and class p.S yields ComponentName(p, p.S) instead of the
                // stub's name.
                if ((ComponentName) method.invoke(receiver, args) != null) {
                    return new ComponentName(info.packageName, info.name);
                }
                return null;
            }
            // The service did not resolve. If the intent names a package that isOutsidePackage
            // rejects, and no explicit component lies outside, the call returns null instead of
            // reaching the system.
            if (((component != null ? 1 : 0) != 1 || !MethodProxy.isOutsidePackage(component.getPackageName()))
                    && (intent.getPackage() != null ? 90 : 99) == 90
                    && !MethodProxy.isOutsidePackage(intent.getPackage())) {
                int next = (flowState = (flowIndex + 93) % 128) + 35;
                flowIndex = next % 128;
                if ((next % 2 == 0 ? 77 : 95) != 77) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Targets outside the virtual set, and implicit intents with no package, go to the
            // real system with fixed package arguments.
            HostPackageProxy.fixPackageArgs(args);
            return method.invoke(receiver, args);
        }

    }

    /**
     * Handles service stop requests. For an installed guest package, a stop broadcast goes to the
     * stub process in place of the real call.
     */
    static class StopService extends MethodProxy {

        private static int flowIndex = 1;

        private static int flowState;

        private StopService() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            IInterface caller = (IInterface) args[0];
            // A boxed 1 is the value reported whenever a guest stop is handled here.
            Integer one = 1;
            Intent original = (Intent) args[1];
            Intent intent = new Intent(original);
            String resolvedType = (String) args[2];
            intent.setDataAndType(intent.getData(), resolvedType);
            ComponentName component = intent.getComponent();
            if ((component != null ? 87 : 77) == 87) {
                flowState = (flowIndex + 35) % 128;
                if (HostEnv.getHostPackageName().equals(component.getPackageName())) {
                    return method.invoke(receiver, args);
                }
            }
            // The same lookup as in StartService, except the sentinel here is -9999.
            int userId;
            if (!HostEnv.isServerProcess()) {
                userId = UserEnv.myUserId();
            } else {
                flowIndex = (flowState + 125) % 128;
                userId = intent.getIntExtra("_calvitia_user_id_", -9999);
            }
            // No virtual user: forward unchanged.
            if (userId == -9999) {
                return method.invoke(receiver, args);
            }
            ServiceInfo info = PackageManagerClient.getDefault().resolveServiceInfo(intent);
            // Only services that resolve and whose package is installed in the virtual package
            // manager are stopped through the stub path.
            if (info != null && PackageManagerClient.getDefault().isPackageInstalled(info.packageName)) {
                // Unlike StartService, this only queries an existing stub slot, so stopping a
                // service never launches a process for it.
                int stubId = ActivityManagerClient.getDefault()
                        .queryStubIdByPkgNameAndProcessName(info.packageName, info.processName);
                // With no running process there is nothing to stop. The method logs and still
                // reports 1.
                if (stubId == -1) {
                    flowState = (flowIndex + 21) % 128;
                    Logger.logError("no process exists");
                    return one;
                }
                // An implicit intent has no component, so the stop target is built from the
                // resolved package and class names.
                if (component == null) {
                    String packageName = info.packageName;
                    String name = info.name;
                    component = new ComponentName(packageName, name);
                }
                // The stop request goes out as a broadcast through BroadcastManagerClient, and the
                // real stopService is never called on this path.
                Intent stopIntent = StubIntents.createStopServiceIntent(stubId, info, component, userId, -1, null);
                BroadcastManagerClient.getDefault().sendBroadcast(stopIntent, false);
                return one;
            }
            // The service did not resolve. Only an explicit component in a package that
            // isOutsidePackage accepts is forwarded; every other case returns 0.
            if ((component != null ? 53 : 52) != 53 || !MethodProxy.isOutsidePackage(component.getPackageName())) {
                return 0;
            }
            flowIndex = (flowState + 77) % 128;
            HostPackageProxy.fixPackageArgs(args);
            return method.invoke(receiver, args);
        }

    }

    /**
     * Handles service bind requests. Guest services are bound through a stub intent and a proxied
     * connection, and the subclasses change where instance-name and package arguments sit.
     */
    static class BindService extends MethodProxy {

        /**
         * key0 to key3 are the four 16-bit key words mixed into each round of decryptChars.
         */
        public static char key1 = '\uc917';

        public static char key2 = '\u8488';

        private static int flowState;

        public static char key3 = '\u7773';

        private static int flowIndex = 1;

        public static char key0 = '\u8228';

        private BindService() {}

        /**
         * Subclass hook that, when true, nulls args[6] and moves the package slot to index 7. The
         * base class returns false.
         */
        protected boolean dropInstanceName() {
            flowState = (flowIndex + 21) % 128;
            return false;
        }

        /**
         * Subclass hook for a call layout whose package argument sits at index 7. The base class
         * returns false, which keeps the index at 6.
         */
        protected boolean hasInstanceNameArg() {
            flowState = ((flowIndex = (flowState + 31) % 128) + 31) % 128;
            return false;
        }

        // TEA-style decryption of a char string into out[0].
        private static void decryptChars(String text, int length, Object[] out) {
            // Works on consecutive char pairs. Each pair goes through sixteen rounds, with sum
            // starting at 58224 and dropping by 40503 per round, so it is 17721 after the first
            // round. Results are truncated to char.
            char[] input = text != null ? text.toCharArray() : null;
            String decoded;
            // TeaDecodeState.index is a shared static cursor, so the whole pass runs under its
            // lock to stop concurrent decodes from moving it.
            synchronized (TeaDecodeState.lock) {
                char[] chars = new char[input.length];
                TeaDecodeState.index = 0;
                char[] pair = new char[2];
                while (true) {
                    int index = TeaDecodeState.index;
                    // The input length must be even, because each step reads input[index + 1].
                    if (index >= input.length) {
                        break;
                    }
                    pair[0] = input[index];
                    index++;
                    pair[1] = input[index];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char second = pair[1];
                        char first = pair[0];
                        char decrypted = (char) (second - (first + sum ^ (first << 4) + key2 ^ (first >>> 5) + key3));
                        pair[1] = decrypted;
                        pair[0] = (char) (first - ((decrypted << 4) + key0 ^ decrypted + sum ^ (decrypted >>> 5) + key1));
                        sum -= 40503;
                    }
                    int position = TeaDecodeState.index;
                    chars[position] = pair[0];
                    chars[position + 1] = pair[1];
                    TeaDecodeState.index = position + 2;
                }
                // length keeps only the leading decoded chars, so it must not exceed the input
                // length.
                decoded = new String(chars, 0, length);
            }
            out[0] = decoded;
        }

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            // A boxed 0 is this handler's answer for a refused or failed bind.
            Integer zero = 0;
            IInterface caller = (IInterface) args[0];
            IBinder token = (IBinder) args[1];
            // The intent is copied so that setDataAndType does not change the caller's intent.
            Intent intent = new Intent((Intent) args[2]);
            String resolvedType = (String) args[3];
            IServiceConnection connection = (IServiceConnection) args[4];
            intent.setDataAndType(intent.getData(), resolvedType);
            ComponentName component = intent.getComponent();
            // A component in the host package binds as a normal host service.
            if ((component != null ? 0 : 1) != 1) {
                flowState = (flowIndex + 91) % 128;
                if (HostEnv.getHostPackageName().equals(component.getPackageName())) {
                    return method.invoke(receiver, args);
                }
            }
            // An intent that has an action and a package is refused with 0 when its action is one
            // of the two listed service actions and its package equals a decoded name.
            if ((intent.getAction() != null ? 74 : 40) == 74) {
                int next = flowState + 57;
                flowIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    intent.getPackage();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (intent.getPackage() != null && ((!intent.getAction()
                        .equals("com.google.android.contextmanager.service.ContextManagerService.START") ? 41 : 13)
                        == 13 || intent.getAction().equals("com.google.android.gms.udc.service.START"))) {
                    String targetPackage = intent.getPackage();
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    Object[] out = new Object[1];
                    decryptChars("", packedPositionGroup + 22, out);
                    if (targetPackage.equals(((String) out[0]).intern())) {
                        flowState = (flowIndex + 91) % 128;
                        return zero;
                    }
                }
            }
            int packageIndex;
            // For example, in the base class both hooks return false, so packageIndex is 6. In
            // BindServiceInstance dropInstanceName returns true, which gives 7.
            if ((!hasInstanceNameArg() ? 34 : 33) != 34 || dropInstanceName()) {
                packageIndex = 7;
            } else {
                packageIndex = 6;
            }
            // With at least eight arguments, a String at the package slot is replaced by the host
            // package name.
            if (args.length >= 8) {
                flowIndex = (flowState + 103) % 128;
                if (args[packageIndex] instanceof String) {
                    args[packageIndex] = HostEnv.getHostPackageName();
                }
            }
            // The flags are read before the high-bit rewrite below, so the stub intent still
            // receives the original value.
            int flags = ArgConverter.toInt(args[5]);
            int userId;
            if (HostEnv.isServerProcess()) {
                userId = intent.getIntExtra("_calvitia_user_id_", -9999);
            } else {
                userId = UserEnv.myUserId();
            }
            // A sentinel-free user id means the bind is handled for a virtual user. Otherwise it
            // is forwarded unchanged at the end.
            if ((userId == -9999 ? 80 : 21) != 80) {
                ServiceInfo info = PackageManagerClient.getDefault().resolveServiceInfo(intent);
                // The service did not resolve. The call is forwarded only for an explicit
                // component outside the virtual set, and otherwise returns 0.
                if ((info != null ? 0 : 1) != 0) {
                    if (component != null && MethodProxy.isOutsidePackage(component.getPackageName())) {
                        HostPackageProxy.fixPackageArgs(args);
                        return method.invoke(receiver, args);
                    }
                    return zero;
                }
                if (dropInstanceName()) {
                    args[6] = null;
                }
                // The top flag bit is cleared only in the forwarded args. For example, 0x80000001
                // becomes 1.
                if ((0x80000000 & flags) != 0) {
                    args[5] = 0x7fffffff & flags;
                }
                // If no stub process slot is available, the method logs and reports 0, so the
                // caller sees a failed bind.
                int stubId = ActivityManagerClient.getDefault().initProcess(info.packageName, info.processName);
                if (stubId == -1) {
                    Logger.logError("failed to initProcess for bindService: " + component);
                    return zero;
                }
                // The system receives the stub bind intent together with a proxy for the caller's
                // connection, which getOrCreateProxy looks up or creates for that connection.
                args[2] = StubIntents.createBindServiceIntent(stubId, info, intent, flags, userId, connection);
                args[4] = ServiceConnectionProxyCache.getOrCreateProxy(connection);
                return method.invoke(receiver, args);
            }
            return method.invoke(receiver, args);
        }

    }

    /**
     * Variant that only overrides the argument-layout hook. Because this class never writes its
     * own flowIndex, it stays 1.
     */
    static class BindIsolatedService extends BindService {

        private static int flowState;

        private static int flowIndex = 1;

        private BindIsolatedService() {
            super();
        }

        @Override
        protected boolean hasInstanceNameArg() {
            // next is therefore always 100, so this returns true and the package slot moves to
            // index 7.
            int next = flowIndex + 99;
            flowState = next % 128;
            return (next % 2 != 0 ? 0 : 1) == 1;
        }

    }

    /**
     * Handles sending through an intent sender. It cleans broadcast options and attaches result
     * info before the superclass call.
     */
    static class SendIntentSender extends MethodProxy {

        private static int flowIndex = 1;

        private static int flowState;

        private SendIntentSender() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            IInterface target = (IInterface) args[0];
            // The fill-in intent sits just after the Integer that ArgUtils.indexOfType finds, with
            // 1 passed as the start argument.
            int intentIndex = ArgUtils.indexOfType(args, Integer.class, 1) + 1;
            Intent intent = (Intent) args[intentIndex];
            // The options Bundle is the last argument and the permission slot the second to last,
            // whatever the total count.
            Bundle options = (Bundle) args[args.length - 1];
            int permissionIndex = args.length - 2;
            // The code is read one slot later when hasWhitelistToken is true.
            int code = (Integer) (SendIntentSenderCompat.hasWhitelistToken() ? args[3] : args[2]);
            // A String required-permission argument is cleared to null before sending.
            if ((args[permissionIndex] instanceof String ? 3 : 5) == 3) {
                flowIndex = (flowState + 13) % 128;
                args[permissionIndex] = null;
            }
            // These four broadcast option keys are stripped so that they never reach the system.
            if (options != null) {
                flowState = (flowIndex + 11) % 128;
                options.remove("android:broadcast.temporaryAppAllowlistDuration");
                options.remove("android:broadcast.temporaryAppWhitelistDuration");
                options.remove("android:broadcast.allowBackgroundActivityStarts");
                options.remove("android:broadcast.dontSendToRestrictedApps");
            }
            // Result info is attached only when a fill-in intent exists and resolves to an
            // activity for the calling virtual user. The passed code becomes the request code,
            // with no result target.
            if (args[intentIndex] != null
                    && ActivityManagerClient.getDefault().resolveActivityInfo(intent, 0, UserEnv.getCallingUserId()) != null) {
                ResultInfoWriter.attach(intent, null, code, options);
            }
            return super.call(receiver, method, args);
        }

    }

    /**
     * Handles unbinding. The caller's connection is swapped back for its registered proxy.
     */
    static class UnbindService extends MethodProxy {

        private static int flowIndex = 1;

        private static int flowState;

        private UnbindService() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            int next = flowState + 97;
            flowIndex = next % 128;
            ServiceConnectionProxy proxy;
            // Both branches do the same thing: remove the proxy recorded for the connection and,
            // if one exists, forward the call with it in place.
            if ((next % 2 == 0 ? 82 : 36) != 36) {
                proxy = ServiceConnectionProxy.removeProxy((IServiceConnection) args[0]);
                if ((proxy != null ? 0 : 1) == 0) {
                    args[0] = proxy;
                    return method.invoke(receiver, args);
                }
            } else {
                proxy = ServiceConnectionProxy.removeProxy((IServiceConnection) args[0]);
                if (proxy != null) {
                    args[0] = proxy;
                    return method.invoke(receiver, args);
                }
            }
            // A connection with no recorded proxy was never bound through this layer, so FALSE is
            // returned without calling the system.
            Boolean result = Boolean.FALSE;
            flowState = (flowIndex + 107) % 128;
            return result;
        }

    }

    /**
     * Post-processes the intent returned for an intent sender, so callers see the guest intent
     * instead of the stub wrapper.
     */
    static class GetIntentForIntentSender extends MethodProxy {

        private static int flowIndex = 1;

        private static int flowState;

        private GetIntentForIntentSender() {}

        @Override
        public Object afterCall(Object receiver, Method method, Object[] args, Object result) {
            int next = flowIndex + 7;
            flowState = next % 128;
            int branch = next % 2 != 0 ? 36 : 63;
            Intent intent = (Intent) result;
            if (branch != 36) {
                if (intent != null) {
                    try {
                        // If parse recognises the result as a stub intent, the wrapped guest
                        // intent is returned in its place. A parse failure is logged and the
                        // system's intent is kept.
                        StubIntentInfo info = StubIntentInfo.parse(intent, false);
                        if (info != null) {
                            flowIndex = (flowState + 67) % 128;
                            return info.intent;
                        }
                    } catch (Throwable e) {
                        Logger.logThrowable(e);
                    }
                }
                int step = flowIndex + 81;
                flowState = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    return intent;
                }
                try {
                    int trap = 52 / 0;
                    return intent;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

    }

    /**
     * Variant of BindService whose beforeCall fixes package arguments before the inherited check,
     * and whose dropInstanceName returns true.
     */
    static class BindServiceInstance extends BindService {

        private static int flowIndex = 1;

        private static int flowState;

        private BindServiceInstance() {
            super();
        }

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int next = flowState + 99;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                HostPackageProxy.fixPackageArgs(args);
                boolean proceed = super.beforeCall(receiver, method, args);
                flowState = (flowIndex + 95) % 128;
                return proceed;
            }
            // The package arguments are fixed before super.beforeCall, so the inherited check sees
            // rewritten package names.
            HostPackageProxy.fixPackageArgs(args);
            super.beforeCall(receiver, method, args);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        protected boolean dropInstanceName() {
            int state = BindServiceInstance.flowState;
            flowIndex = (state + 37) % 128;
            int next = state + 87;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 1 / 0;
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }

    }

    /**
     * Clears data for a virtual package entirely through ActivityManagerClient. The real method is
     * never invoked.
     */
    static class ClearApplicationUserData extends HostPackageProxy {

        private static int flowState;

        private static int flowIndex = 1;

        private ClearApplicationUserData() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            flowIndex = (flowState + 23) % 128;
            // The arguments are read by position: package name, keep-state flag, observer and user
            // id. Unboxing fails if the flag or user id is missing.
            String packageName = (String) args[0];
            boolean keepState = (Boolean) args[1];
            IPackageDataObserver observer = (IPackageDataObserver) args[2];
            int userId = (Integer) args[3];
            boolean cleared = ActivityManagerClient.getDefault()
                    .clearApplicationUserData(packageName, keepState, observer, userId);
            flowState = (flowIndex + 25) % 128;
            return cleared;
        }

    }

    /**
     * Rewrites the arguments in place through MethodProxy.rewriteArgs and then delegates to the
     * superclass call.
     */
    static class FixedArgsCall extends MethodProxy {

        private static int flowIndex = 1;

        private static int flowState;

        private FixedArgsCall() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            flowState = (flowIndex + 123) % 128;
            MethodProxy.rewriteArgs(args);
            Object result = super.call(receiver, method, args);
            flowState = (flowIndex + 29) % 128;
            return result;
        }

    }

    /**
     * Answers with null without invoking the real method.
     */
    static class ReturnNull extends HostPackageProxy {

        private static int flowIndex = 1;

        private static int flowState;

        private ReturnNull() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            int next = flowState + 35;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 37 : 57) == 57) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

    }

    /**
     * Handles force-stop requests. For a package name String, only the virtual application is
     * killed and 0 is reported.
     */
    static class ForceStopPackage extends HostPackageProxy {

        private static int flowState;

        private static int flowIndex = 1;

        private ForceStopPackage() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            int next = flowState + 73;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 91 : 20) != 91 ? args[0] instanceof String : args[1] instanceof String) {
                // The package is read from args[0], and the system's force-stop is skipped for it.
                String packageName = (String) args[0];
                ActivityManagerClient.getDefault().killApplication(packageName);
                return 0;
            }
            // Calls without a String package slot get their package arguments fixed and go through
            // the superclass call.
            HostPackageProxy.fixPackageArgs(args);
            Object result = super.call(receiver, method, args);
            flowIndex = (flowState + 65) % 128;
            return result;
        }

    }

    /**
     * Returns a user object built by reflection through UserInfoRef.ctor, not the system's current
     * user.
     */
    static class GetCurrentUser extends HostPackageProxy {

        private static int flowState;

        private static int flowIndex = 1;

        private GetCurrentUser() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            int next = flowIndex + 23;
            flowState = next % 128;
            int parity = next % 2;
            Integer zero = 0;
            Integer one = 1;
            Object user;
            if ((parity != 0 ? 0 : 1) != 1) {
                ConstructorRef<Object> ctor = UserInfoRef.ctor;
                Object[] ctorArgs = new Object[3];
                ctorArgs[1] = one;
                ctorArgs[1] = "user";
                ctorArgs[2] = zero;
                user = ctor.newInstance(ctorArgs);
            } else {
                // The constructor receives zero, the name "user" and one, in that order.
                user = UserInfoRef.ctor.newInstance(zero, "user", one);
            }
            flowState = (flowIndex + 55) % 128;
            return user;
        }

    }

    /**
     * Filters recent tasks down to those the virtual activity manager knows about, and fills each
     * kept entry with the virtual task's activities.
     */
    static class GetRecentTasks extends MethodProxy {

        private static int flowIndex = 1;

        private static int flowState;

        private GetRecentTasks() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            flowIndex = (flowState + 15) % 128;
            // User-id arguments are fixed before the real query, so it runs for the host's user.
            HostPackageProxy.fixUserIdArgs(args);
            Object result = method.invoke(receiver, args);
            // On platforms whose method returns a ParceledListSlice, the list is unwrapped first
            // and wrapped again at the end, so the return type matches the real method.
            boolean isSlice = ParceledListSliceCompat.isReturnParceledListSlice(method);
            if ((isSlice ? 42 : 47) != 47) {
                int next = flowState + 19;
                flowIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    result = ParceledListSliceRef.getList.invoke(result);
                } else {
                    result = ParceledListSliceRef.getList.invoke(result);
                }
            }
            List list = (List) result;
            ArrayList tasks = new ArrayList<>();
            Object filtered = tasks;
            for (ActivityManager.RecentTaskInfo info : (List<ActivityManager.RecentTaskInfo>) list) {
                // A task that getTaskInfo does not know is left out of the result.
                AppTaskInfo taskInfo = ActivityManagerClient.getDefault().getTaskInfo(info.id);
                if (taskInfo == null) {
                    continue;
                }
                // The two reflective updates sit in separate try blocks, so a field missing on one
                // platform does not stop the other group from being set.
                try {
                    RecentTaskInfoTaskDescription.set(info, taskInfo.taskDescription);
                    TaskInfoBaseActivity.set(info, taskInfo.baseActivity);
                } catch (Throwable ignored) {
                }
                try {
                    RecentTaskInfoBaseActivity.set(info, taskInfo.baseActivity);
                    RecentTaskInfoTopActivity.set(info, taskInfo.topActivity);
                } catch (Throwable ignored) {
                }
                tasks.add(info);
            }
            // Example: three system tasks, two of them known, give a two-entry list, re-wrapped
            // via ParceledListSliceCompat.create when a slice was returned.
            if (isSlice) {
                int next = flowState + 43;
                flowIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) == 1) {
                    ParceledListSliceCompat.create(tasks);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                filtered = ParceledListSliceCompat.create(tasks);
            }
            return filtered;
        }

    }

    /**
     * Answers with the package that the virtual activity manager records for the token, falling
     * back to the superclass call when it has none.
     */
    static class GetPackageForToken extends MethodProxy {

        private static int flowState;

        private static int flowIndex = 1;

        private GetPackageForToken() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            IBinder token = (IBinder) args[0];
            String packageName = ActivityManagerClient.getDefault().getPackageForToken(token);
            if ((packageName != null ? 87 : 53) != 87) {
                return super.call(receiver, method, args);
            }
            int next = flowIndex + 83;
            int state = next % 128;
            flowState = state;
            if ((next % 2 != 0 ? 0 : 1) == 1) {
                state += 97;
                flowIndex = state % 128;
                if (state % 2 == 0) {
                    try {
                        int trap = 63 / 0;
                        return packageName;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return packageName;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

    }

    /**
     * Reports the uid of the package that created an intent sender known to the virtual activity
     * manager, for the current virtual user.
     */
    static class GetUidForIntentSender extends MethodProxy {

        private static int flowIndex = 1;

        private static int flowState;

        private GetUidForIntentSender() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            flowState = (flowIndex + 109) % 128;
            IInterface sender = (IInterface) args[0];
            if ((sender != null ? 1 : 0) == 1) {
                // The sender is looked up through its binder, so any proxy of the same sender maps
                // to the same record.
                IntentSenderData senderData = ActivityManagerClient.getDefault().getIntentSender(sender.asBinder());
                if ((senderData != null ? 0 : 1) != 1) {
                    return PackageManagerClient.getDefault()
                            .getPackageUid(senderData.packageName, 0, UserEnv.myUserId());
                }
            }
            // A null sender, or one the virtual manager does not know, yields -1.
            int next = flowState + 61;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                return -1;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

    }

    /**
     * Handles starting an activity through an intent sender. It locates the arguments by layout,
     * attaches result info and forwards through the superclass.
     */
    static class StartActivityIntentSender extends MethodProxy {

        private static int flowState;

        private static int flowIndex = 1;

        private StartActivityIntentSender() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            int start = flowState + 72;
            flowIndex = (start - 1) % 128;
            boolean hasWhitelistToken = StartIntentSenderCompat.hasWhitelistToken();
            // These defaults are the whitelist-token layout. On the returning path that layout
            // sets intent 3, resultTo 5, resultWho 6, requestCode 7, flagsMask 8, flagsValues 9
            // and options 10.
            int resultToIndex = 4;
            int resultWhoIndex = 6;
            int requestCodeIndex = 7;
            int flagsMaskIndex = 8;
            int flagsValuesIndex = 9;
            int intentIndex = 5;
            int optionsIndex;
            // Without the token every slot is one lower: intent 2, resultTo 4, resultWho 5,
            // requestCode 6, flagsMask 7, flagsValues 8 and options 9.
            if (!hasWhitelistToken) {
                optionsIndex = 9;
                flagsValuesIndex = 8;
                flagsMaskIndex = 7;
                requestCodeIndex = 6;
                resultWhoIndex = 5;
                intentIndex = 2;
            } else {
                int next = flowIndex + 91;
                flowState = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    intentIndex = 3;
                    optionsIndex = 10;
                    resultToIndex = 5;
                } else {
                    resultWhoIndex = 127;
                    requestCodeIndex = 51;
                    optionsIndex = 40;
                    flagsValuesIndex = 70;
                    flagsMaskIndex = 121;
                }
            }
            IInterface target = (IInterface) args[1];
            Intent intent = (Intent) args[intentIndex];
            IBinder resultTo = (IBinder) args[resultToIndex];
            String resultWho = (String) args[resultWhoIndex];
            int requestCode = (Integer) args[requestCodeIndex];
            Bundle options = (Bundle) args[optionsIndex];
            ((Integer) args[flagsMaskIndex]).intValue();
            ((Integer) args[flagsValuesIndex]).intValue();
            // A missing fill-in intent is replaced by an empty one and written back, so that
            // result info has somewhere to go.
            if (intent == null) {
                intent = new Intent();
                args[intentIndex] = intent;
            }
            // The original result target, request code and options are attached to the intent
            // itself.
            ResultInfoWriter.attach(intent, resultTo, requestCode, options);
            IntentSenderData senderData;
            // A lookup failure is logged and treated as an unknown sender, so the start continues.
            try {
                senderData = ActivityManagerClient.getDefault().getIntentSender(target.asBinder());
            } catch (Exception e) {
                Logger.logThrowable(e);
                senderData = null;
            }
            // For a sender known to the virtual manager, the system sees request code -1, and the
            // real code travels only inside the intent.
            if ((senderData != null ? 0 : 1) != 1) {
                int state = flowState;
                flowIndex = ((state ^ 0x39) + ((state & 0x39) << 1)) % 128;
                args[requestCodeIndex] = -1;
                flowState = (flowIndex + 34 - 1) % 128;
            }
            Object result = super.call(receiver, method, args);
            int state = flowState;
            int next = (state & 0x15) + (state | 0x15);
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return result;
            }
            try {
                int trap = 41 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

    }

    /**
     * Returns 0 without calling the system when the first argument is null, and otherwise forwards
     * the call unchanged.
     */
    static class IgnoreNullFirstArg extends MethodProxy {

        private static int flowState;

        private static int flowIndex = 1;

        private IgnoreNullFirstArg() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            int next = flowIndex + 111;
            int state = next % 128;
            flowState = state;
            if ((next % 2 != 0 ? 1 : 0) != 0 ? args[0] == null : (args[0] == null ? 67 : 93) != 93) {
                state += 23;
                flowIndex = state % 128;
                return 0;
            }
            Object result = method.invoke(receiver, args);
            flowIndex = (flowState + 29) % 128;
            return result;
        }

    }

    /**
     * Handles service peeks. Host and non-virtual calls pass through, and unresolved guest peeks
     * return null.
     */
    static class PeekService extends MethodProxy {

        private static int flowState;

        private static int flowIndex = 1;

        private PeekService() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            // The intent is copied so that setDataAndType below does not change the caller's
            // intent.
            Intent intent = new Intent((Intent) args[0]);
            String resolvedType = (String) args[1];
            ComponentName component = intent.getComponent();
            if ((component != null ? 71 : 42) != 42
                    && (HostEnv.getHostPackageName().equals(component.getPackageName()) ? 55 : 46) != 46) {
                flowIndex = (flowState + 125) % 128;
                return method.invoke(receiver, args);
            }
            // The user id comes from the same source as in the other service handlers, and the
            // -9999 sentinel forwards the call untouched.
            if ((HostEnv.isServerProcess() ? intent.getIntExtra("_calvitia_user_id_", -9999) : UserEnv.myUserId()) == -9999) {
                int next = flowState + 65;
                flowIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    return method.invoke(receiver, args);
                }
                Object result = method.invoke(receiver, args);
                try {
                    int trap = 43 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            intent.setDataAndType(intent.getData(), resolvedType);
            PackageManagerClient.getDefault().resolveServiceInfo(intent);
            // Only an explicit component in a package that isOutsidePackage accepts reaches the
            // system here. Anything else returns null.
            if (component != null && MethodProxy.isOutsidePackage(component.getPackageName())) {
                int next = flowIndex + 29;
                flowState = next % 128;
                if (next % 2 == 0) {
                    return method.invoke(receiver, args);
                }
                method.invoke(receiver, args);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

    }

    /**
     * Always answers 0 without invoking the real method.
     */
    static class ReturnZero extends HostPackageProxy {

        private static int flowState;

        private static int flowIndex = 1;

        private ReturnZero() {}

        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            flowIndex = ((flowState = (flowIndex + 21) % 128) + 51) % 128;
            return 0;
        }

    }

    // Decodes a slice of decodeChars: un-chains the bits, rotates, optionally reverses and shifts back.
    private static void getStringByInts(String text, boolean reverse, int[] spec, Object[] out) {
        // spec holds offset, length, shift and rotation, in that order. The slice is unpacked with
        // text's bits, rotated left, optionally reversed and then lowered by shift, and the order
        // of these steps matters.
        try {
            // ISO-8859-1 maps each char of text to exactly one byte. A byte equal to 1 marks a set
            // bit, and bits must have at least length entries.
            byte[] bits = text != null ? text.getBytes("ISO-8859-1") : null;
            String decoded;
            // CharDecodeState.index is a shared cursor, so all three loops must run under its
            // lock.
            synchronized (CharDecodeState.lock) {
                int offset = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] source = decodeChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    CharDecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = CharDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each char is doubled, gets its bit added and has the previous output
                        // subtracted. For example, chars {3,5} with bits {1,0} give 6+1-0=7, then
                        // 10+0-7=3.
                        if (bits[index] == 1) {
                            unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        index++;
                        CharDecodeState.index = index;
                    }
                    chars = unpacked;
                }
                // This is a left rotation by rotation places. For example, "abcde" with rotation 2
                // becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharDecodeState.index = 0;
                    while (true) {
                        int index = CharDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        CharDecodeState.index = index;
                    }
                    chars = reversed;
                }
                // The shift is subtracted from every char last, after the reversal.
                if (shift > 0) {
                    CharDecodeState.index = 0;
                    while (true) {
                        int index = CharDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= spec[2];
                        index++;
                        CharDecodeState.index = index;
                    }
                }
                decoded = new String(chars);
            }
            out[0] = decoded;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Feistel-style block decoding with the decodeKeys schedule.
    private static void decodeBlocks(int[] blocks, int length, Object[] out) {
        // Each pair of ints forms one block of four 16-bit chars split into 32-bit halves. Every
        // block adds four chars to the output, so blocks.length must be even.
        String decoded;
        synchronized (BlockDecodeState.lock) {
            char[] block = new char[4];
            char[] chars = new char[blocks.length << 1];
            // The schedule is cloned, so the mixKeys calls before and after each block evolve a
            // private copy and every call starts from the same decodeKeys.
            int[] keys = decodeKeys.clone();
            BlockDecodeState.index = 0;
            while (true) {
                int index = BlockDecodeState.index;
                if (index >= blocks.length) {
                    break;
                }
                int high = blocks[index];
                char c0 = block[0] = (char) (high >> 16);
                char c1 = block[1] = (char) high;
                index++;
                char c2 = block[2] = (char) (blocks[index] >> 16);
                char c3 = block[3] = (char) blocks[index];
                BlockDecodeState.left = (c0 << 16) + c1;
                BlockDecodeState.right = (c2 << 16) + c3;
                // The schedule is mixed before each block's rounds and again after them, so later
                // blocks see different keys than earlier ones.
                BlockDecodeState.mixKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with keys[round], XORs the feistel output into
                    // the right half and then swaps the halves.
                    BlockDecodeState.right = BlockDecodeState.feistel(BlockDecodeState.left ^= keys[round]) ^ BlockDecodeState.right;
                    int swap = BlockDecodeState.left;
                    BlockDecodeState.left = BlockDecodeState.right;
                    BlockDecodeState.right = swap;
                }
                // This undoes the last round's swap before the closing XORs with keys[16] and
                // keys[17].
                int swap = BlockDecodeState.left;
                BlockDecodeState.left = BlockDecodeState.right;
                BlockDecodeState.right = swap;
                BlockDecodeState.right = swap ^ keys[16];
                BlockDecodeState.left ^= keys[17];
                int leftValue = BlockDecodeState.left;
                block[0] = (char) (leftValue >>> 16);
                block[1] = (char) leftValue;
                int rightValue = BlockDecodeState.right;
                block[2] = (char) (rightValue >>> 16);
                block[3] = (char) rightValue;
                BlockDecodeState.mixKeys(keys);
                int position = BlockDecodeState.index;
                // index advances by two ints per block, so doubling it gives the char offset.
                // Position 0 fills chars 0 to 3 and position 2 fills chars 4 to 7.
                int target = position << 1;
                chars[target] = block[0];
                chars[target + 1] = block[1];
                chars[target + 2] = block[2];
                chars[target + 3] = block[3];
                BlockDecodeState.index = position + 2;
            }
            // length drops trailing chars of the last block, so it must not exceed twice
            // blocks.length.
            decoded = new String(chars, 0, length);
        }
        out[0] = decoded;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves undeclared. The method
     * never returns, and its return type only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
