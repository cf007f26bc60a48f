/*
 * Builds a request-permissions intent holding two extras, whose key strings are produced at run
 * time by decodeString. decodeString copies a slice of encodedChars chosen by its params array and
 * then applies, in order, an optional mask-driven unpacking, a left rotation, an optional reversal
 * and a subtraction of shift from every char. It holds DecoderState.lock throughout, since its
 * loop index is the shared static DecoderState.position. Both instance methods also rewrite the
 * static flowState from flowSeed.
 */
package com.calvitia.sdk.client;

import android.content.Intent;

import com.calvitia.sdk.server.virtualservice.permission.IPermissionManager;

public class PermissionIntentHelper {

    public static int flowState = 1;
    public static int flowSeed;

    public IPermissionManager iPermissionManager;

    public static final String ACTION_REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    public void setPermissionManager(IPermissionManager permissionManager) {
        // flowState becomes (flowSeed + 13) % 128; for example, flowSeed 120 gives 133 and
        // flowState 5, and since 133 is odd the first branch runs.
        int seed = flowSeed;
        int next = seed + 13;
        flowState = next % 128;
        boolean odd = next % 2 != 0;
        // The field is assigned before the parity branch, so it is stored on either path.
        this.iPermissionManager = permissionManager;
        if (odd) {
            // The odd path recomputes flowState from the original seed plus 107; with flowSeed 120
            // that is 227 % 128 = 99.
            seed += 107;
            flowState = seed % 128;
            int parity = seed % 2;
            return;
        }
        // Reached only when the computed value is even: throws a NullPointerException
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Intent buildRequestIntent(String[] permissions, int[] deny) {
        Intent intent = new Intent(ACTION_REQUEST_PERMISSIONS);
        int[] permissionsKeyParams = {};
        Object[] permissionsKey = new Object[1];
        // Each key is written into a one-element out array and interned before use: reverse is
        // true for the permissions key and false for the deny key.
        decodeString(true, "", permissionsKeyParams, permissionsKey);
        intent.putExtra(((String) permissionsKey[0]).intern(), permissions);
        int[] denyKeyParams = {};
        Object[] denyKey = new Object[1];
        decodeString(false, "", denyKeyParams, denyKey);
        intent.putExtra(((String) denyKey[0]).intern(), deny);
        // flowState becomes (flowSeed + 63) % 128; for example, flowSeed 100 gives 163 % 128 = 35.
        int next = flowSeed + 63;
        flowState = next % 128;
        int parity = next % 2;
        return intent;
    }

    /**
     * Character pool that decodeString slices by offset and length.
     */
    public static char[] encodedChars = {};
    public static final String NO_NAME = null;
    public static final String NO_VALUE = null;

    // Decodes a slice of encodedChars described by params (offset, length, shift, rotation) into out[0]
    public static void decodeString(boolean reverse, String mask, int[] params, Object[] out) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte, giving one flag byte per position;
            // a null mask skips the unpacking step.
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            synchronized (DecoderState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                // offset + length must fall inside encodedChars, or arraycopy throws and the
                // exception is rethrown.
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unpacked = new char[length];
                    DecoderState.position = 0;
                    char previous = 0;
                    while (true) {
                        int index = DecoderState.position;
                        if (index >= length) {
                            break;
                        }
                        if (maskBytes[index] == 1) {
                            // Each output char is twice the input, plus one when the mask byte is
                            // 1, minus the previous output char; for example, inputs 5 and 7 with
                            // masks 1 and 0 give 11, then 14 - 11 = 3.
                            unpacked[index] = (char) (((chars[index] << 1) + 1) - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        DecoderState.position = index + 1;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation places, which must not exceed length; for example,
                    // length 5 and rotation 2 turn abcde into cdeab.
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecoderState.position = 0;
                    while (true) {
                        int index = DecoderState.position;
                        if (index >= length) {
                            break;
                        }
                        // Mirrors the array, so index 0 takes the last char.
                        reversed[index] = chars[(length - index) - 1];
                        DecoderState.position = index + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecoderState.position = 0;
                    while (true) {
                        int index = DecoderState.position;
                        if (index >= length) {
                            break;
                        }
                        // Subtracts params[2], the same value as shift, from every char; for
                        // example, shift 3 turns 'd' into 'a'.
                        chars[index] = (char) (chars[index] - params[2]);
                        DecoderState.position = index + 1;
                    }
                }
                out[0] = new String(chars);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception escape without a throws clause. The
     * RuntimeException return type only allows callers to write throw rethrow(...); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
