/*
 * Registers one MethodHook.Basic under a method name produced by decode. decode runs sixteen
 * TEA-style rounds over each pair of 16-bit chars with four static char keys, then keeps the first
 * srcOff chars. Its loop index is a static field of TeaDecoderState, so decode holds that class's
 * lock while running.
 */
package com.calvitia.sdk.serviceproxy;

import android.util.TypedValue;

public class SingleHookProxy extends OverridableServiceProxy {
    /**
     * Key words used by decode; changing any of them changes every decoded name.
     */
    public static char keyC = 15692;
    public static char keyD = 56817;
    public static char keyA = 43112;
    public static char keyB = 37198;
    public static int counter = 1;
    public static int index;

    public SingleHookProxy(Object target) {
        super(target);
    }

    @Override
    public void registerHooks() {
        MethodHook.Basic hook = new MethodHook.Basic();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0, so this evaluates to 10
        int length = 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] results = new Object[1];
        decode("", length, results);
        addHook(((String) results[0]).intern(), hook);
        int i = index + 61;
        counter = i % 128;
        int i2 = i % 2;
    }

    // Decodes char pairs with a TEA-style cipher and stores the first srcOff chars in results[0].
    public static void decode(String src, int srcOff, Object[] results) {
        // A null src leaves b null, which throws NullPointerException at b.length inside the lock.
        char[] b = src != null ? src.toCharArray() : null;
        synchronized (TeaDecoderState.LOCK) {
            char[] result = new char[b.length];
            TeaDecoderState.index = 0;
            char[] c = new char[2];
            // Chars are consumed two at a time, so src needs an even length; an odd length throws
            // at position + 1.
            while (TeaDecoderState.index < b.length) {
                int position = TeaDecoderState.index;
                c[0] = b[position];
                c[1] = b[position + 1];
                int delta = 58224;
                // Each round first updates c[1] from c[0], then c[0] from the new c[1], truncating
                // to char. delta starts at 58224 and drops by 40503 per round in int arithmetic.
                for (int i = 0; i < 16; i++) {
                    char second = c[1];
                    char first = c[0];
                    char updated = (char) (second - (first + delta ^ (first << 4) + keyA ^ (first >>> 5) + keyB));
                    c[1] = updated;
                    int mixed = updated + delta ^ (updated << 4) + keyC;
                    c[0] = (char) (first - ((updated >>> 5) + keyD ^ mixed));
                    delta -= 40503;
                }
                position = TeaDecoderState.index;
                result[position] = c[0];
                result[position + 1] = c[1];
                TeaDecoderState.index = position + 2;
            }
            // Keeps only the first srcOff chars, which is 10 for the registered hook. srcOff must
            // not exceed b.length.
            String str = new String(result, 0, srcOff);
            results[0] = str;
        }
    }
}
