/*
 * Registers one invocation proxy under a name produced by transformString, and supplies that
 * string transform. installProxies builds an anonymous HookUtils.InvokeProxy that forwards calls
 * to its superclass's onInvoke. It derives the transform's rotation, length and shift from
 * platform calls and passes the resulting name to addProxy. transformString shifts each input
 * character, optionally rotates the array left, then optionally reverses it. All of this runs
 * under ShiftDecodeState.lock, because the loop index and current character live in that class's
 * static fields.
 */
package com.calvitia.sdk.hook;

import android.os.Process;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class ProxyInstaller extends BinderHook {

    public ProxyInstaller(Object mBase) {
        super(mBase);
    }
    public static int stateCounter = 1;
    public static int stateIndex;
    public static int shiftKey = 90;

    @Override
    public void installProxies() {
        HookUtils.InvokeProxy baseProxy = new HookUtils.InvokeProxy() {
            public static int stateCounter;
            public static int stateIndex = 1;

            @Override
            public Object onInvoke(Object who, Method method, Object... args) {
                int i = stateCounter + 39;
                stateIndex = i % 128;
                Object result;
                try {
                    result = super.onInvoke(who, method, args);
                } catch (Throwable ignored) {
                    return null;
                }
                int i2 = stateCounter + 87;
                stateIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        };

        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive on a running device, so its signum is 1 and the rotation
        // comes out as 9.
        int startingBlob = Long.signum(elapsedRealtime) + 8;
        int length = Process.getGidForName("") + 16;
        // The zoom-controls timeout is positive, so the shift offset comes out as 193.
        int shiftOffset = 194 - Long.signum(ViewConfiguration.getZoomControlsTimeout());
        Object[] outputBuffer = new Object[1];
        transformString(startingBlob, "", length, shiftOffset, true, outputBuffer);
        addProxy(((String) outputBuffer[0]).intern(), baseProxy);

        int i3 = stateCounter + 83;
        stateIndex = i3 % 128;
    }

    public static void transformString(int startingBlob, String input, int length, int shiftOffset, boolean reversOutput, Object[] outputBuffer) {
        String stringResult;
        char[] inputVerifier = input != null ? input.toCharArray() : null;
        synchronized (ShiftDecodeState.lock) {
            // Each character is raised by shiftOffset and lowered by shiftKey; with the default
            // key of 90 and the 193 offset above, the net shift is +103 per character.
            char[] rstBytes = new char[length];
            for (ShiftDecodeState.index = 0; ShiftDecodeState.index < length; ShiftDecodeState.index++) {
                ShiftDecodeState.current = inputVerifier[ShiftDecodeState.index];
                rstBytes[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + shiftOffset);
                rstBytes[ShiftDecodeState.index] = (char) (rstBytes[ShiftDecodeState.index] - shiftKey);
            }
            char[] inputVerifier2;
            // A positive startingBlob rotates the array left by that many places, e.g. length 5
            // and rotation 2 turn abcde into cdeab; arraycopy throws if the rotation exceeds
            // length.
            if (startingBlob > 0) {
                ShiftDecodeState.rotation = startingBlob;
                inputVerifier2 = new char[length];
                System.arraycopy(rstBytes, 0, inputVerifier2, 0, length);
                System.arraycopy(inputVerifier2, 0, rstBytes, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation);
                System.arraycopy(inputVerifier2, ShiftDecodeState.rotation, rstBytes, 0, length - ShiftDecodeState.rotation);
            }
            if (reversOutput) {
                char[] inputVerifier3 = new char[length];
                ShiftDecodeState.index = 0;
                while (true) {
                    inputVerifier2 = inputVerifier3;
                    // The loop stops once the index reaches length; each step copies from the
                    // mirrored position, so cdeab becomes baedc.
                    if ((ShiftDecodeState.index < length ? '%' : '@') == '@') {
                        break;
                    }
                    inputVerifier3[ShiftDecodeState.index] = rstBytes[(length - ShiftDecodeState.index) - 1];
                    ShiftDecodeState.index++;
                }
                rstBytes = inputVerifier2;
            }
            stringResult = new String(rstBytes);
        }
        // Only outputBuffer[0] is written, after the lock is released.
        outputBuffer[0] = stringResult;
    }
}
