package com.calvitia.sdk.proxy;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;

import java.lang.reflect.Method;

public class AttributionSourceProxy extends ServiceProxy {
    public static long keyLong;
    public static int keyInt;
    public static char keyChar = '\ua4bc';
    public static int counter = 1;
    public static int state;

    public AttributionSourceProxy(Object obj) {
        super(obj);
    }

    @Override
    public void registerHooks() {
        MethodHook handler1 = new MethodHook() {
            public static int counter = 1;
            public static int state;

            @Override
            public Object invoke(Object proxy, Method method, Object... args) {
                int next = counter + 35;
                state = next % 128;
                int parity = next % 2;
                Integer result = 0;
                int after = state + 65;
                counter = after % 128;
                int afterParity = after % 2;
                return result;
            }
        };
        int offset = ImageFormat.getBitsPerPixel(0) + 1;
        char seed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34595);
        Object[] out = new Object[1];
        decrypt(offset, "", seed, "", "\0\0\0\0", out);
        addHook(((String) out[0]).intern(), handler1);
        MethodHook handler2 = new MethodHook() {
            public static int counter = 1;
            public static int state;

            @Override
            public Object invoke(Object proxy, Method method, Object... args) {
                int next = state + 75;
                counter = next % 128;
                int parity = next % 2;
                Integer result = 0;
                int after = counter + 3;
                state = after % 128;
                if ((after % 2 == 0 ? true : false)) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        int offset2 = 1291608 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char seed2 = (char) android.view.KeyEvent.getDeadChar(0, 0);
        Object[] out2 = new Object[1];
        decrypt(offset2, "", seed2, "", "\0\0\0\0", out2);
        addHook(((String) out2[0]).intern(), handler2);
        MethodHook handler3 = new MethodHook() {
            public static int counter = 1;
            public static int state;

            @Override
            public Object invoke(Object proxy, Method method, Object... args) {
                int next = counter + 7;
                state = next % 128;
                if ((next % 2 != 0 ? false : true)) {
                    return Boolean.TRUE;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        int offset3 = 456534617 - TextUtils.indexOf("", "", 0);
        char seed3 = (char) (61813 - Color.green(0));
        Object[] out3 = new Object[1];
        decrypt(offset3, "", seed3, "", "\0\0\0\0", out3);
        addHook(((String) out3[0]).intern(), handler3);
        MethodHook handler4 = new MethodHook() {
            public static int counter;
            public static int state = 1;

            @Override
            public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
                int next = counter + 107;
                state = next % 128;
                String value;
                Object keyArg;
                if ((next % 2 == 0 ? true : false)) {
                    value = (String) args[1];
                    keyArg = args[0];
                } else {
                    value = (String) args[0];
                    keyArg = args[1];
                }
                String key = (String) keyArg;
                return ValueResolver.getInstance().resolve(value, key);
            }
        };
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset4 = -197968409 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char seed4 = (char) (34037 - android.view.KeyEvent.keyCodeFromString(""));
        Object[] out4 = new Object[1];
        decrypt(offset4, "", seed4, "", "\0\0\0\0", out4);
        addHook(((String) out4[0]).intern(), handler4);
        MethodHook handler5 = new MethodHook() {
            public static int counter = 1;
            public static int state;

            @Override
            public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
                int next = counter + 85;
                state = next % 128;
                boolean useFirstArg = next % 2 != 0 ? false : true;
                Object result;
                try {
                    if (useFirstArg) {
                        Object source = args[0];
                        Ref_AttributionSourceState.setUid(source, HostContext.getUid());
                        Ref_AttributionSourceState.setPackageName(source, HostContext.getPackageName());
                    } else {
                        Object source = args[1];
                        Ref_AttributionSourceState.setUid(source, HostContext.getUid());
                        Ref_AttributionSourceState.setPackageName(source, HostContext.getPackageName());
                    }
                    result = super.invoke(proxy, method, args);
                } catch (Throwable e) {
                    AppLogger.w(e);
                    return null;
                }
                int after = state + 37;
                counter = after % 128;
                if ((after % 2 == 0 ? 90 : 38) != 90) {
                    return result;
                }
                try {
                    int crash = 16 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        int offset5 = 1627432055 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char seed5 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] out5 = new Object[1];
        decrypt(offset5, "", seed5, "", "\0\0\0\0", out5);
        addHook(((String) out5[0]).intern(), handler5);
        MethodHook handler6 = new MethodHook() {
            public static int slot = 1;
            public static int state;

            @Override
            public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
                int next = state + 55;
                slot = next % 128;
                int parity = next % 2;
                Object source = args[0];
                Ref_AttributionSourceState.setUid(source, HostContext.getUid());
                Ref_AttributionSourceState.setPackageName(source, HostContext.getPackageName());
                Object result = super.invoke(proxy, method, args);
                int after = state + 115;
                slot = after % 128;
                if ((after % 2 == 0 ? 57 : 41) == 41) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        int offset6 = 806956856 - TextUtils.indexOf("", '0', 0, 0);
        char seed6 = (char) (TextUtils.lastIndexOf("", '0', 0) + 23219);
        Object[] out6 = new Object[1];
        decrypt(offset6, "", seed6, "", "\0\0\0\0", out6);
        addHook(((String) out6[0]).intern(), handler6);
        int next = counter + 57;
        state = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string and stores it in out[0].
    public static void decrypt(int offset, String data, char seed, String keyText, String stateText, Object[] out) {
        char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        synchronized (CipherState.lock) {
            char[] key = (char[]) keyChars.clone();
            char[] keyState = (char[]) stateChars.clone();
            key[0] = (char) (seed ^ key[0]);
            keyState[2] += (char) offset;
            int length = dataChars.length;
            char[] decryptedChars = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int index = CipherState.index;
                int previous = (index + 2) % 4;
                int following = (index + 3) % 4;
                int mixed = key[index % 4] * 32718;
                char stateChar = keyState[previous];
                char nextKey = (char) ((mixed + stateChar) % 65535);
                CipherState.lastKey = nextKey;
                keyState[following] = (char) ((key[following] * 32718 + stateChar) / 65535);
                key[following] = nextKey;
                int position = CipherState.index;
                decryptedChars[position] = (char) (int) (nextKey ^ dataChars[position] ^ keyLong ^ keyInt ^ keyChar);
                CipherState.index = position + 1;
            }
            result = new String(decryptedChars);
        }
        out[0] = result;
    }
}
