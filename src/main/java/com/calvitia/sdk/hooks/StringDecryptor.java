/*
 * Registers hooks for a set of method names that are held in encoded form and decoded when the
 * proxy binds its methods. For each name, onBindMethods builds a seed from a constant plus the
 * result of a framework call. It decodes the name with decryptString (per-character XOR) or
 * decryptInts (a 16-round block decoder), interns the text and attaches a hook. Both decoders keep
 * their working state in static fields of XorCipher and BlockCipher. Each holds that class's lock
 * for the whole decode and hands back the result through a one-element array after releasing the
 * lock.
 */
package com.calvitia.sdk.hooks;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Proxy whose hooked method names are stored encrypted and decrypted at runtime.
 */
public class StringDecryptor extends ObjectProxy {
    public static int position = 1;
    /**
     * Mixed into every character by decryptString. The XOR of a char and this long is done in long
     * arithmetic, and the cast back to char keeps only the low 16 bits.
     */
    public static long key = -2650846577399891821L;
    public static int counter = 0;
    /**
     * Key table for decryptInts. It is cloned on each call, so the reordering done there never
     * changes this shared array, and it needs at least 18 entries because indices 16 and 17 are
     * read.
     */
    public static int[] table = {};

    public StringDecryptor(Object target) {
        super(target);
    }

    @Override
    public void onBindMethods() {
        String str;

        // Each method name is decrypted and registered with its hook.
        int seed = android.view.View.getDefaultSize(0, 0) + 39419;
        Object[] out1 = new Object[1];
        decryptString("", seed, out1);
        str = ((String) out1[0]).intern();
        addMethodHook(str, new MethodHook.DefaultHook());

        int seed2 = android.text.TextUtils.indexOf("", '0', 0, 0) + 22;
        Object[] out2 = new Object[1];
        decryptInts(new int[]{}, seed2, out2);
        str = ((String) out2[0]).intern();
        addMethodHook(str, new MethodHook.DefaultHook());

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int seed3 = 29 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] out3 = new Object[1];
        decryptInts(new int[]{}, seed3, out3);
        str = ((String) out3[0]).intern();
        addMethodHook(str, new MethodHook.DefaultHook());

        int seed4 = 9336 - android.view.MotionEvent.axisFromString("");
        Object[] out4 = new Object[1];
        decryptString("", seed4, out4);
        str = ((String) out4[0]).intern();
        addMethodHook(str, new MethodHook.DefaultHook());

        int seed5 = 14 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out5 = new Object[1];
        decryptInts(new int[]{}, seed5, out5);
        str = ((String) out5[0]).intern();
        addMethodHook(str, new MethodHook.DefaultHook());

        long cpuTime = android.os.Process.getElapsedCpuTime();
        int seed6 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 31266;
        Object[] out6 = new Object[1];
        decryptString("", seed6, out6);
        str = ((String) out6[0]).intern();
        addMethodHook(str, new MethodHook.DefaultHook());

        int seed7 = 46919 + android.view.View.MeasureSpec.getSize(0);
        Object[] out7 = new Object[1];
        decryptString("", seed7, out7);
        str = ((String) out7[0]).intern();
        addMethodHook(str, new MethodHook.DefaultHook());

        int seed8 = 60257 + android.view.KeyEvent.keyCodeFromString("");
        Object[] out8 = new Object[1];
        decryptString("", seed8, out8);
        str = ((String) out8[0]).intern();
        addMethodHook(str, new MethodHook.DefaultHook());

        int seed9 = 10 + android.view.View.MeasureSpec.getMode(0);
        Object[] out9 = new Object[1];
        decryptInts(new int[]{}, seed9, out9);
        str = ((String) out9[0]).intern();
        addMethodHook(str, new MethodHook.DefaultHook());

        int seed10 = 12 + ExpandableListView.getPackedPositionGroup(0L);
        Object[] out10 = new Object[1];
        decryptInts(new int[]{}, seed10, out10);
        str = ((String) out10[0]).intern();
        addMethodHook(str, new HookSet.SimpleHook());
    }

    /**
     * Output character i is input[i] XOR (seed * i) XOR key. At i = 0 the seed term is 0, so the
     * first character depends only on the key's low 16 bits; at i = 3 with seed 5, it is also
     * XORed with 15.
     */
    public static void decryptString(String input, int seed, Object[] out) {
        String result;
        char[] data = (input == null) ? null : input.toCharArray();
        // XorCipher.seed and XorCipher.index are shared static state, so the whole loop must run
        // under the lock or concurrent calls would overwrite each other's index.
        synchronized (XorCipher.lock) {
            XorCipher.seed = seed;
            char[] buf = new char[data.length];
            XorCipher.index = 0;
            while (XorCipher.index < data.length) {
                buf[XorCipher.index] = (char) ((data[XorCipher.index] ^ (XorCipher.seed * XorCipher.index)) ^ key);
                XorCipher.index++;
            }
            result = new String(buf);
        }
        out[0] = result;
    }

    /**
     * Reads the input two ints at a time. Each int supplies two chars (its high and low 16 bits),
     * the pair forms the left and right halves of one block, and the four decoded chars go to
     * buffer positions 2*index through 2*index+3. For example, the pair at index 2 fills buffer[4]
     * to buffer[7]. The input length must therefore be even, and seed is used as the count of
     * chars kept, so it cannot exceed twice the input length.
     */
    public static void decryptInts(int[] input, int seed, Object[] out) {
        String result;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] buffer = new char[input.length << 1];
            int[] key = (int[]) table.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < input.length) {
                int i = BlockCipher.index;
                block[0] = (char) (input[i] >> 16);
                block[1] = (char) input[i];
                block[2] = (char) (input[i + 1] >> 16);
                block[3] = (char) input[i + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                // The key order is changed once before the rounds of each block and again after
                // the block is written.
                BlockCipher.reorderKeys(key);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.left ^= key[round];
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left) ^ BlockCipher.right;
                    int l = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = l;
                }
                // Undoes the swap made at the end of the last round, then applies the final two
                // keys, 16 and 17, to the two halves.
                int tmp = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = tmp ^ key[16];
                BlockCipher.left ^= key[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.reorderKeys(key);
                int pos = BlockCipher.index;
                buffer[pos << 1] = block[0];
                buffer[(pos << 1) + 1] = block[1];
                buffer[(pos << 1) + 2] = block[2];
                buffer[(pos << 1) + 3] = block[3];
                BlockCipher.index = pos + 2;
            }
            // Here seed serves only as the output length, not as a key input.
            result = new String(buffer, 0, seed);
        }
        out[0] = result;
    }
}
