package com.calvitia.sdk.proxy;

import android.view.ViewConfiguration;

public class SingleDefaultHookProxy extends ServiceProxy {
    public static int counter = 1;
    public static int mode;
    public static long xorKey = 34635778871772960L;
    public static char[] keyData = {};

    public SingleDefaultHookProxy(Object obj) {
        super(obj);
    }

    @Override
    public void registerHooks() {
        MethodHook.DefaultHook handler1 = new MethodHook.DefaultHook();
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
        char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int start = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] out = new Object[1];
        decrypt(length, seed, start, out);
        addHook(((String) out[0]).intern(), handler1);
        int state = mode + 125;
        counter = state % 128;
        int parity = state % 2;
    }

    // Decodes an obfuscated string and stores it in out[0].
    public static void decrypt(int length, char seed, int start, Object[] out) {
        String result;
        synchronized (XorCipherState.lock) {
            char[] decryptedChars = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                int index = XorCipherState.index;
                decryptedChars[index] = (char) (int) (keyData[start + index] ^ index * xorKey ^ seed);
                XorCipherState.index = index + 1;
            }
            result = new String(decryptedChars);
        }
        out[0] = result;
    }
}
