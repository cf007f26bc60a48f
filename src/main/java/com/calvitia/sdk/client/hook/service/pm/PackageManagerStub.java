/*
 * Registers method hooks for a package-manager service stub: three pass-through DefaultHooks and
 * one PackageHook, each keyed by an interned method name that decode builds from the shared
 * encodedChars table. decode copies a slice of encodedChars and then transforms it in a fixed
 * order: a bit-driven recurrence, a rotation, a reversal and a per-character subtraction. It does
 * all of this while holding DecodeState.lock, because its loops use the shared DecodeState.index.
 * PackageHook returns an empty ParceledListSlice below API 25; otherwise it asks
 * PackageManagerClient for a slice built from the call's first argument and the current user id.
 */
package com.calvitia.sdk.client.hook.service.pm;

import android.content.pm.ParceledListSlice;
import android.os.Build;

import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.hook.DecodeState;
import com.calvitia.sdk.hook.MethodHook;
import com.calvitia.sdk.hook.PackageManagerClient;
import com.calvitia.sdk.hook.ServiceStub;
import com.calvitia.sdk.proxy.UserIdProxy;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class PackageManagerStub extends ServiceStub {

    // Control-flow counters
    public static int counter = 1;
    public static int state;
    // Encoded source characters read by decode()
    public static char[] encodedChars = {};

    // Decodes the characters selected by params from encodedChars and stores the result in out[0].
    public static void decode(boolean reverse, String bitString, int[] params, Object[] out) {
        try {
            byte[] bits = (byte[]) (bitString != null ? bitString.getBytes("") : bitString);
            String result;
            synchronized (DecodeState.lock) {
                // params is read by position: [0] is the start index in encodedChars, [1] the
                // length, [2] the amount subtracted from each char, and [3] the rotation count.
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                // Copying first leaves encodedChars unchanged, so the same table can be decoded
                // again; start + length must stay within encodedChars or arraycopy throws.
                System.arraycopy(source, start, chars, 0, length);
                // A null bitString leaves bits null, so the recurrence step is skipped.
                if (bits != null) {
                    char[] buffer = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is twice the input char, plus the bit, minus the
                        // previous output char; for example, chars {3, 5} with bits {1, 0} give 6
                        // + 1 - 0 = 7, then 10 - 0 - 7 = 3.
                        if (bits[index] == 1) {
                            buffer[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            buffer[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = buffer[index];
                        index++;
                        // The loop counter lives in the shared DecodeState.index, so the lock held
                        // above keeps concurrent decode calls from disturbing each other's
                        // position.
                        DecodeState.index = index;
                    }
                    chars = buffer;
                }
                // Moves the first rotation chars to the end: "abcde" with rotation 2 has rest 3
                // and becomes "cdeab"; a rotation larger than length makes rest negative and
                // arraycopy throws.
                if (rotation > 0) {
                    char[] buffer = new char[length];
                    System.arraycopy(chars, 0, buffer, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(buffer, 0, chars, rest, rotation);
                    System.arraycopy(buffer, rotation, chars, 0, rest);
                }
                // Reversal runs after the rotation, so swapping these two steps would produce a
                // different string.
                if (reverse) {
                    char[] buffer = new char[length];
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        buffer[index] = chars[length - index - 1];
                        index++;
                        DecodeState.index = index;
                    }
                    chars = buffer;
                }
                // The subtraction is the last step and applies to every char of the rotated or
                // reversed result.
                if (offset > 0) {
                    DecodeState.index = 0;
                    while (true) {
                        int index = DecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        DecodeState.index = index;
                    }
                }
                result = new String(chars);
            }
            out[0] = result;
        } catch (Throwable t) {
            // Any Throwable, including a checked exception, leaves decode unchanged and
            // undeclared.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    public PackageManagerStub(Object obj) {
        super(obj);
    }

    @Override // com.calvitia.sdk.hook.ServiceStub
    public void registerHooks() {
        // The two reversed decodes name DefaultHooks, and of the two unreversed decodes, the first
        // names a DefaultHook and the second names the PackageHook.
        MethodHook.DefaultHook firstHook = new MethodHook.DefaultHook();
        int[] firstParams = {};
        Object[] firstName = new Object[1];
        decode(true, "", firstParams, firstName);
        addMethodHook(((String) firstName[0]).intern(), firstHook);
        MethodHook.DefaultHook secondHook = new MethodHook.DefaultHook();
        int[] secondParams = {};
        Object[] secondName = new Object[1];
        decode(true, "", secondParams, secondName);
        addMethodHook(((String) secondName[0]).intern(), secondHook);
        MethodHook.DefaultHook thirdHook = new MethodHook.DefaultHook();
        int[] thirdParams = {};
        Object[] thirdName = new Object[1];
        decode(false, "", thirdParams, thirdName);
        addMethodHook(((String) thirdName[0]).intern(), thirdHook);
        PackageHook packageHook = new PackageHook();
        int[] packageParams = {};
        Object[] packageName = new Object[1];
        decode(false, "", packageParams, packageName);
        addMethodHook(((String) packageName[0]).intern(), packageHook);
        // This counter update happens after all four hooks are registered and has no effect on
        // them.
        int i = counter + 49;
        state = i % 128;
        int parity = i % 2;
    }

    public static class PackageHook extends MethodHook {
        public static int counter = 1;
        public static int state;

        @Override // com.calvitia.sdk.hook.MethodHook
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            boolean z = true;
            // API levels below 25 get an empty list slice, and PackageManagerClient is never
            // consulted.
            if (Build.VERSION.SDK_INT < 25) {
                z = false;
            }
            if (!z) {
                return ParceledListSliceCompat.create(new ArrayList());
            }
            int i = counter + 113;
            state = i % 128;
            int parity = i % 2;
            // The first call argument is cast to String and passed with flags 0 and the user id
            // that UserIdProxy reports.
            ParceledListSlice slice = PackageManagerClient.get()
                    .getPackageSlice((String) args[0], 0, UserIdProxy.getUserId());
            int j = state + 69;
            counter = j % 128;
            if (j % 2 != 0) {
                return slice;
            }
            try {
                int zero = 20 / 0;
                return slice;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
