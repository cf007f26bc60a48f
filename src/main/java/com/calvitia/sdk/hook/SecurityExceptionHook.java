/*
 * Installs one binder hook whose interceptor runs the real call and turns a SecurityException
 * thrown by it into a logged warning and a false result. The name of the hooked method is rebuilt
 * at install time by decode from the shared data array, so onInstallHooks must run decode before
 * putHook.
 */
package com.calvitia.sdk.hook;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SecurityExceptionHook extends BinderHook {
    // Branch counters; certain parities make the calls below throw
    public static int flowSeed = 1;
    public static long mixer = 6926808481043778554L;
    public static int flowState;
    public static char[] data = {};

    /**
     * Builds a string of length chars, where char i is data[offset + i] XOR (i * mixer) XOR mask,
     * and returns it in out[0]. The lock is held because the loop counter is the shared static
     * XorCipherState.index.
     */
    public static void decode(int length, char mask, int offset, Object[] out) {
        String result;
        synchronized (XorCipherState.LOCK) {
            char[] array = new char[length];
            for (XorCipherState.index = 0; XorCipherState.index < length; XorCipherState.index++) {
                array[XorCipherState.index] = (char) (data[XorCipherState.index + offset] ^ XorCipherState.index * mixer ^ mask);
            }
            result = new String(array);
        }
        out[0] = result;
    }

    public SecurityExceptionHook(Object origin) {
        super(origin);
    }

    @Override
    public void onInstallHooks() {
        Interceptor interceptor = new Interceptor();
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so length is 6.
        int length = TextUtils.indexOf("", '0', 0, 0) + 7;
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume returns 0.0, so mask is 0 here.
        char mask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        // MeasureSpec.getMode(0) is 0, so decoding starts at the first element of data.
        int offset = View.MeasureSpec.getMode(0);
        Object[] out = new Object[1];
        decode(length, mask, offset, out);
        putHook(((String) out[0]).intern(), interceptor);
        int next = flowSeed + 31;
        flowState = next % 128;
    }

    public static class Interceptor extends MethodProxy {
        public static int flowState;
        public static int flowSeed = 1;

        private Interceptor() {}

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            int next = flowSeed + 65;
            flowState = next % 128;
            Object result;
            try {
                result = super.call(who, method, args);
            } catch (InvocationTargetException e) {
                // Reflection wraps the target's exception, so the cause is checked. A
                // SecurityException becomes false, and any other cause is rethrown unchanged.
                if (e.getCause() instanceof SecurityException) {
                    AppLogger.w(e);
                    return false;
                }
                throw e;
            }
            next = flowState + 7;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw new NullPointerException();
        }
    }
}
