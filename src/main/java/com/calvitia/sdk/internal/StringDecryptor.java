package com.calvitia.sdk.internal;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public class StringDecryptor extends ProxyHook {
    public static int key = 141;

    public StringDecryptor(Object base) {
        super(base);
    }

    @Override
    public void onBindMethods() {
        MethodHandler.ValueHandler handler = new MethodHandler.ValueHandler(null);
        Object[] name = new Object[1];
        decode(4 - TextUtils.getCapsMode("", 0, 0), "", TextUtils.getOffsetAfter("", 0) + 12, 246 - TextUtils.indexOf("", "", 0, 0), true, name);
        addMethodHandler(((String) name[0]).intern(), handler);
        MethodHandler.ValueHandler secondHandler = new MethodHandler.ValueHandler(null);
        Object[] secondName = new Object[1];
        decode(17 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", android.view.KeyEvent.normalizeMetaState(0) + 27, (ViewConfiguration.getWindowTouchSlop() >> 8) + 246, false, secondName);
        addMethodHandler(((String) secondName[0]).intern(), secondHandler);
        int next = counter + 125;
        lastCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    public static void decode(int shift, String data, int length, int key, boolean shouldReverse, Object[] result) {
        char[] indices = data != null ? data.toCharArray() : null;
        String resultStr;
        synchronized (ShiftCipherState.lock) {
            char[] buffer = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = indices[ShiftCipherState.index];
                buffer[ShiftCipherState.index] = (char) (ShiftCipherState.current + key);
                buffer[ShiftCipherState.index] = (char) (buffer[ShiftCipherState.index] - StringDecryptor.key);
                ShiftCipherState.index = (++ShiftCipherState.index);
            }
            if (shift > 0) {
                char[] tmp = null;
                ShiftCipherState.shift = shift;
                tmp = new char[length];
                System.arraycopy(buffer, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, buffer, length - ShiftCipherState.shift, ShiftCipherState.shift);
                System.arraycopy(tmp, ShiftCipherState.shift, buffer, 0, length - ShiftCipherState.shift);
            }
            if (shouldReverse) {
                char[] r = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    r[ShiftCipherState.index] = buffer[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index = (++ShiftCipherState.index);
                }
                buffer = r;
            }
            resultStr = new String(buffer);
        }
        result[0] = resultStr;
    }

    public static int counter = 1;
    public static int lastCounter = 0;
}
