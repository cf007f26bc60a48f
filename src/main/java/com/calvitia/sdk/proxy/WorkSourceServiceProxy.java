package com.calvitia.sdk.proxy;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.os.WorkSource;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WorkSourceServiceProxy extends ServiceProxy {

    public static int counterA = 1;
    public static int counterB = 0;
    public static int offset = 191;

    public WorkSourceServiceProxy(Object service) {
        super(service);
    }

    public static Object unwrapInvocation(WorkSourceServiceProxy proxy, InvocationTargetException exception) throws Throwable {
        int step = counterB + 1;
        counterA = step % 128;
        int parity = step % 2;
        Object result = proxy.unwrapCause(exception);
        step = counterB + 13;
        counterA = step % 128;
        parity = step % 2;
        return result;
    }

    public static void clearWorkSources(WorkSourceServiceProxy proxy, Object[] args) {
        int step = counterA + 115;
        counterB = step % 128;
        int parity = step % 2;
        proxy.clearWorkSources(args);
        step = counterA + 81;
        counterB = step % 128;
        parity = step % 2;
    }

    @Override
    public void registerHooks() {
        MethodHook.BasicHook basicHook = new MethodHook.BasicHook();
        int rotation = Color.green(0) + 1;
        int length = KeyEvent.keyCodeFromString("") + 6;
        int delta = 294 - Gravity.getAbsoluteGravity(0, 0);
        Object[] decoded = new Object[1];
        decode(rotation, "", length, delta, true, decoded);
        this.addHook(((String) decoded[0]).intern(), basicHook);
        MethodHook.IndexedHook indexedHook = new MethodHook.IndexedHook(2) {
            public static int callCountA = 1;
            public static int callCountB = 0;

            @Override
            public Object invoke(Object target, Method method, Object... args) throws Throwable {
                int step = callCountB + 1;
                callCountA = step % 128;
                int parity = step % 2;
                WorkSourceServiceProxy.clearWorkSources(WorkSourceServiceProxy.this, args);
                Object result;
                try {
                    result = super.invoke(target, method, args);
                } catch (InvocationTargetException e) {
                    return WorkSourceServiceProxy.unwrapInvocation(WorkSourceServiceProxy.this, e);
                }

                step = callCountA + 107;
                callCountB = step % 128;
                parity = step % 2;
                return result;
            }
        };
        rotation = ViewConfiguration.getLongPressTimeout() >> 16;
        rotation += 1;
        length = 15 - View.getDefaultSize(0, 0);
        delta = Process.getGidForName("") + 294;
        decoded = new Object[1];
        decode(rotation, "", length, delta, true, decoded);
        this.addHook(((String) decoded[0]).intern(), indexedHook);
        MethodHook.BasicHook guardedHook = new MethodHook.BasicHook() {
            public static int callCountC = 0;
            public static int callCountD = 1;

            @Override
            public Object invoke(Object target, Method method, Object... args) throws Throwable {
                int step = callCountD + 93;
                callCountC = step % 128;
                int parity = step % 2;
                WorkSourceServiceProxy.clearWorkSources(WorkSourceServiceProxy.this, args);
                Object result;
                try {
                    result = super.invoke(target, method, args);
                } catch (InvocationTargetException e) {
                    return WorkSourceServiceProxy.unwrapInvocation(WorkSourceServiceProxy.this, e);
                }

                step = callCountC + 91;
                callCountD = step % 128;
                parity = step % 2;
                return result;
            }
        };
        rotation = 17 - TextUtils.indexOf("", '0', 0, 0);
        length = 22 - Color.alpha(0);
        delta = (ViewConfiguration.getFadingEdgeLength() >> 16) + 292;
        decoded = new Object[1];
        decode(rotation, "", length, delta, false, decoded);
        this.addHook(((String) decoded[0]).intern(), guardedHook);
        MethodHook.PositionalHook positionalHook = new MethodHook.PositionalHook(0) {
            public static int callCountE;
            public static int callCountF;

            static {
                callCountE = 0;
                callCountF = 1;
            }

            @Override
            public Object invoke(Object target, Method method, Object... args) throws Throwable {
                int step = callCountE + 85;
                callCountF = step % 128;
                Object result;
                if (step % 2 != 0) {
                    WorkSourceServiceProxy.clearWorkSources(WorkSourceServiceProxy.this, args);
                    result = super.invoke(target, method, args);
                } else {
                    WorkSourceServiceProxy.clearWorkSources(WorkSourceServiceProxy.this, args);
                    result = super.invoke(target, method, args);
                    int trap = 95 / 0;
                }

                step = callCountE + 121;
                callCountF = step % 128;
                int parity = step % 2;
                return result;
            }
        };
        rotation = 2 - ImageFormat.getBitsPerPixel(0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        length = 25 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        delta = 342 - AndroidCharacter.getMirror('0');
        decoded = new Object[1];
        decode(rotation, "", length, delta, true, decoded);
        this.addHook(((String) decoded[0]).intern(), positionalHook);
        String manufacturer = Build.MANUFACTURER;
        rotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
        long uptime = SystemClock.uptimeMillis();
        length = (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 6;
        float pointLength = PointF.length(0.0F, 0.0F);
        delta = (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)) + 270;
        decoded = new Object[1];
        decode(rotation, "", length, delta, true, decoded);
        if (manufacturer.equalsIgnoreCase(((String) decoded[0]).intern())) {
            // On matching devices a registered package name in the fourth argument is replaced with the host package.
            MethodHook packageHook = new MethodHook() {
                public static int callCountG = 0;
                public static int callCountH = 1;

                @Override
                public Object invoke(Object target, Method method, Object... args) throws Throwable {
                    int step = callCountG + 49;
                    callCountH = step % 128;
                    boolean isString;
                    if (step % 2 == 0) {
                        isString = args[3] instanceof String;
                    } else {
                        isString = (args[3] instanceof String ? 44 : 39) != 39;
                    }

                    if (isString) {
                        String packageName = (String) args[3];
                        if (PackageRegistry.getInstance().isRegistered(packageName)) {
                            args[3] = HostContext.getPackageName();
                        }
                    }

                    WorkSourceServiceProxy.clearWorkSources(WorkSourceServiceProxy.this, args);
                    Object result = super.invoke(target, method, args);
                    step = callCountG + 33;
                    callCountH = step % 128;
                    int parity = step % 2;
                    return result;
                }
            };
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            rotation = (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 3;
            length = 26 - (ViewConfiguration.getScrollBarSize() >> 8);
            delta = View.combineMeasuredStates(0, 0) + 293;
            decoded = new Object[1];
            decode(rotation, "", length, delta, true, decoded);
            this.addHook(((String) decoded[0]).intern(), packageHook);
            int step = counterB + 11;
            counterA = step % 128;
            int parity = step % 2;
        }

    }

    public final void clearWorkSources(Object[] args) {
        for (int index = 0; index < args.length; ++index) {
            int step = counterA + 33;
            counterB = step % 128;
            int parity = step % 2;
            if (args[index] instanceof WorkSource) {
                args[index] = null;
                break;
            }
        }

        int step = counterB + 119;
        counterA = step % 128;
        int parity = step % 2;
    }

    // A SecurityException thrown by the original call is reported as 0; any other cause is rethrown.
    public final Object unwrapCause(InvocationTargetException exception) throws Throwable {
        int step = counterA + 3;
        counterB = step % 128;
        if (step % 2 == 0) {
            if (!(exception.getCause() instanceof SecurityException)) {
                throw exception.getCause();
            }

            Integer result = 0;
            step = counterA + 41;
            counterB = step % 128;
            int parity = step % 2;
            return result;
        }

        boolean isSecurityException = exception.getCause() instanceof SecurityException;
        throw null;
    }

    // Shifts every char, then optionally rotates and reverses the result.
    public static void decode(int rotation, String source, int length, int delta, boolean reverse, Object[] out) {
        char[] chars;
        if (source != null) {
            chars = source.toCharArray();
        } else {
            chars = null;
        }

        int position = 0;

        String result;
        synchronized(ShiftCipherState.lock) {
            char[] buffer = new char[length];
            ShiftCipherState.index = 0;

            char ch;
            while(true) {
                position = ShiftCipherState.index;
                if(position >= length) {
                    break;
                }

                ShiftCipherState.current = chars[position];
                ch = (char)(ShiftCipherState.current + delta);
                buffer[ShiftCipherState.index] = ch;
                ch = buffer[ShiftCipherState.index];
                ch = (char)(ch - offset);
                buffer[ShiftCipherState.index] = ch;
                ++ShiftCipherState.index;
            }

            if(rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                position = ShiftCipherState.rotation;
                System.arraycopy(copy, 0, buffer, length - position, position);
                position = ShiftCipherState.rotation;
                System.arraycopy(copy, position, buffer, 0, length - position);
            }

            chars = buffer;
            if(reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;

                while(true) {
                    position = ShiftCipherState.index;
                    if(position >= length) {
                        break;
                    }

                    ch = buffer[length - position - 1];
                    reversed[position] = ch;
                    ++ShiftCipherState.index;
                }

                chars = reversed;
            }

            result = new String(chars);
        }

        out[0] = result;
    }
}
