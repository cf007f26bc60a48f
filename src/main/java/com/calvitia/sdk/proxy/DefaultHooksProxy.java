package com.calvitia.sdk.proxy;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;

public class DefaultHooksProxy extends ServiceProxy {
    public static int mode;
    public static long xorKey = -8963148315159852453L;
    public static int counter = 1;
    public static char[] keyData = {};

    public DefaultHooksProxy(Object obj) {
        super(obj);
    }

    @Override
    public void registerHooks() {
        MethodHook.DefaultHook handler1 = new MethodHook.DefaultHook();
        int length = 25 - TextUtils.lastIndexOf("", '0', 0, 0);
        char seed = (char) android.view.View.MeasureSpec.getSize(0);
        float minVolume = AudioTrack.getMinVolume();
        int start = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] out = new Object[1];
        decrypt(length, seed, start, out);
        addHook(((String) out[0]).intern(), handler1);
        MethodHook.DefaultHook handler2 = new MethodHook.DefaultHook();
        int length2 = android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 24;
        char seed2 = (char) (45665 - android.view.KeyEvent.normalizeMetaState(0));
        int start2 = TextUtils.lastIndexOf("", '0', 0) + 27;
        Object[] out2 = new Object[1];
        decrypt(length2, seed2, start2, out2);
        addHook(((String) out2[0]).intern(), handler2);
        MethodHook.DefaultHook handler3 = new MethodHook.DefaultHook();
        int length3 = TextUtils.getTrimmedLength("") + 17;
        float pointLength = PointF.length(0.0F, 0.0F);
        char seed3 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int start3 = android.view.View.resolveSize(0, 0) + 50;
        Object[] out3 = new Object[1];
        decrypt(length3, seed3, start3, out3);
        addHook(((String) out3[0]).intern(), handler3);
        int state = mode + 27;
        counter = state % 128;
        if ((state % 2 == 0 ? 86 : 56) == 56) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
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
