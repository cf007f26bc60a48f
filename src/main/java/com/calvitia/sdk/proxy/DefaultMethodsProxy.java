/*
 * Registers two method names on a service proxy, each bound to a MethodProxy.DefaultProxy, and
 * produces each name at bind time by decrypting a stored char string with decodePairs. decodePairs
 * runs a 16-round Feistel-style decryption over pairs of chars, keyed by the four static chars
 * keyA to keyD. Its cursor, BlockCipher.position, is shared static state that is only touched
 * while BlockCipher.lock is held.
 */
package com.calvitia.sdk.proxy;

import android.text.TextUtils;
import android.view.KeyEvent;

public class DefaultMethodsProxy extends ServiceProxy {
    public static char keyA = '\u5049';
    public static char keyB = '\ub308';
    public static char keyC = '\u7bd3';
    public static char keyD = '\ue1f5';
    public static int counter;
    public static int state = 1;

    public DefaultMethodsProxy(Object hostInterface) {
        super(hostInterface);
    }

    @Override
    public void onBindMethods() {
        Object[] out = new Object[1];
        decodePairs("", 21 + TextUtils.indexOf("", "", 0), out);
        addMethodProxy(((String) out[0]).intern(), new MethodProxy.DefaultProxy());
        Object[] out2 = new Object[1];
        decodePairs("", 20 - ((byte) KeyEvent.getModifierMetaStateMask()), out2);
        addMethodProxy(((String) out2[0]).intern(), new MethodProxy.DefaultProxy());
        int i = counter + 89;
        state = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int quotient = 85 / 0;
    }

    // Decrypts the text two chars at a time (16 TEA-style rounds) and stores the first length chars in out[0].
    public static void decodePairs(String text, int length, Object[] out) {
        char[] chars = text == null ? null : text.toCharArray();
        String result;
        // The lock guards BlockCipher.position, a static cursor shared across calls, so two
        // decodes running at once cannot move each other's position.
        synchronized (BlockCipher.lock) {
            char[] decoded = new char[chars.length];
            BlockCipher.position = 0;
            char[] block = new char[2];
            // Reads two chars per step, so the text length must be even, or chars[position + 1]
            // runs past the end.
            while (BlockCipher.position < chars.length) {
                block[0] = chars[BlockCipher.position];
                block[1] = chars[BlockCipher.position + 1];
                // sum starts where 16 additions of 40503 end, because 16 × 40503 = 648048, which
                // is 58224 modulo 65536. It then steps back by 40503 per round, so the rounds are
                // undone in reverse order.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // The right half is undone first. Since + binds tighter than ^, this is (left
                    // + sum) ^ ((left << 4) + keyA) ^ ((left >>> 5) + keyC), and the char cast
                    // cuts the result to 16 bits.
                    char newRight = (char) (right - (left + sum ^ (left << 4) + keyA ^ (left >>> 5) + keyC));
                    block[1] = newRight;
                    int mix = newRight + sum ^ (newRight << 4) + keyB;
                    // The left half is undone next, from the new right half with keyB and keyD, so
                    // its mixing depends on the value just written to block[1].
                    block[0] = (char) (left - ((newRight >>> 5) + keyD ^ mix));
                    sum -= 40503;
                }
                int position = BlockCipher.position;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                BlockCipher.position = position + 2;
            }
            // Only the first length chars are kept, which drops any padding after the last pair; a
            // length above chars.length throws.
            result = new String(decoded, 0, length);
        }
        out[0] = result;
    }
}
