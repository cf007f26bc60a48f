/*
 * Registers seven ReplaceLastIntArg hooks, each under a method name that format decodes from the
 * shared chars table. Each hook overwrites a call's final argument with ProxyIds.currentId() when
 * that argument is an Integer, then hands the call to the parent hook. format runs a fixed
 * pipeline on a slice of chars: an optional mask step, rotation, reversal and subtraction of a
 * shift. It holds CharDecoderState.LOCK while doing so, because its loop index lives in a static
 * field.
 */
package com.calvitia.sdk.serviceproxy;

import java.lang.reflect.Method;

public class LastIntArgProxy extends OverridableServiceProxy {
    public static int nextCounter = 1;
    public static int counter;
    /**
     * Source table for format; each params array selects a slice of it and the transforms applied
     * to that slice.
     */
    public static char[] chars = {};

    public static class ReplaceLastIntArg extends MethodHook {
        public static int counter = 1;
        public static int nextCounter;

        @Override
        public boolean beforeCall(Object object, Method method, Object... args) {
            // Index of the final argument. With no arguments it is -1, and the args go to the
            // parent unchanged.
            int length = args.length - 1;
            if (length >= 0) {
                int current = counter;
                int i = current + 115;
                nextCounter = i % 128;
                if (i % 2 != 0) {
                    boolean isInteger = args[length] instanceof Integer;
                    throw null;
                }
                // Only an Integer last argument is replaced; any other type, or null, is left as
                // it is. For example, ("pkg", 10042) becomes ("pkg", currentId()).
                if (args[length] instanceof Integer) {
                    current += 31;
                    nextCounter = current % 128;
                    int i3 = current % 2;
                    args[length] = com.calvitia.sdk.proxy.ProxyIds.currentId();
                    int i4 = nextCounter + 67;
                    counter = i4 % 128;
                    int i5 = i4 % 2;
                }
            }
            // The same array is passed on, so the parent hook sees the replaced value.
            return super.beforeCall(object, method, args);
        }
    }

    public LastIntArgProxy(Object target) {
        super(target);
    }

    @Override
    public void registerHooks() {
        // Each name gets its own hook instance. The boolean passed to format chooses whether the
        // decoded characters are reversed, and the interned result becomes the key for addHook.
        ReplaceLastIntArg hook1 = new ReplaceLastIntArg();
        int[] params1 = {};
        Object[] out1 = new Object[1];
        format(params1, true, "", out1);
        addHook(((String) out1[0]).intern(), hook1);
        ReplaceLastIntArg hook2 = new ReplaceLastIntArg();
        int[] params2 = {};
        Object[] out2 = new Object[1];
        format(params2, true, "", out2);
        addHook(((String) out2[0]).intern(), hook2);
        ReplaceLastIntArg hook3 = new ReplaceLastIntArg();
        int[] params3 = {};
        Object[] out3 = new Object[1];
        format(params3, false, "", out3);
        addHook(((String) out3[0]).intern(), hook3);
        ReplaceLastIntArg hook4 = new ReplaceLastIntArg();
        int[] params4 = {};
        Object[] out4 = new Object[1];
        format(params4, false, "", out4);
        addHook(((String) out4[0]).intern(), hook4);
        ReplaceLastIntArg hook5 = new ReplaceLastIntArg();
        int[] params5 = {};
        Object[] out5 = new Object[1];
        format(params5, true, "", out5);
        addHook(((String) out5[0]).intern(), hook5);
        ReplaceLastIntArg hook6 = new ReplaceLastIntArg();
        int[] params6 = {};
        Object[] out6 = new Object[1];
        format(params6, true, "", out6);
        addHook(((String) out6[0]).intern(), hook6);
        ReplaceLastIntArg hook7 = new ReplaceLastIntArg();
        int[] params7 = {};
        Object[] out7 = new Object[1];
        format(params7, true, "", out7);
        addHook(((String) out7[0]).intern(), hook7);
        int i = counter + 25;
        nextCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    // Decodes a string out of the shared char table into out[0].
    public static void format(int[] params, boolean reverse, String mask, Object[] out) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (CharDecoderState.LOCK) {
                // The params layout is [0] offset into chars, [1] length, [2] shift, [3]
                // left-rotation count. An array with fewer than four entries throws
                // ArrayIndexOutOfBoundsException, which the catch rethrows.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] buffer = new char[length];
                // Throws if offset + length goes past the end of chars.
                System.arraycopy(chars, offset, buffer, 0, length);
                // Each output char is twice the input char minus the previous output char, plus
                // one where the mask byte is 1. For example, with a previous output of 97, an
                // input of 100 and mask byte 0, the output is 200 - 97 = 103. The mask needs at
                // least length bytes, and char arithmetic wraps modulo 65536.
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    CharDecoderState.index = 0;
                    char previous = '\0';
                    while (CharDecoderState.index < length) {
                        int position = CharDecoderState.index;
                        if (maskBytes[position] == 1) {
                            decoded[position] = (char) ((buffer[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((buffer[position] << 1) - previous);
                        }
                        previous = decoded[position];
                        CharDecoderState.index = position + 1;
                    }
                    buffer = decoded;
                }
                // Rotates left by rotation positions. For "abcde" with rotation 2, "ab" moves to
                // the tail and "cde" to the front, giving "cdeab". A rotation larger than length
                // makes split negative, and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(buffer, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, buffer, split, rotation);
                    System.arraycopy(copy, rotation, buffer, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharDecoderState.index = 0;
                    while (CharDecoderState.index < length) {
                        int position = CharDecoderState.index;
                        reversed[position] = buffer[length - position - 1];
                        CharDecoderState.index = position + 1;
                    }
                    buffer = reversed;
                }
                // Subtracts shift from every char, wrapping below zero into the high char range.
                if (shift > 0) {
                    CharDecoderState.index = 0;
                    while (CharDecoderState.index < length) {
                        int position = CharDecoderState.index;
                        buffer[position] -= shift;
                        CharDecoderState.index = position + 1;
                    }
                }
                result = new String(buffer);
            }
            // The result is stored only after the lock is released; callers read it back from
            // out[0].
            out[0] = result;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from getBytes, is rethrown as is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being declared. The method never
     * returns normally; its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
