/*
 * Binds one decrypted method name to a FragmentWrapper, which makes the real call and returns a
 * proxy built from its result by ResultWrapper.createProxy. The name comes from decodeDigraphs, a
 * Playfair-style pairwise decryption over the static alphabet square of side offset, followed by
 * XORing every char with 13722. The cipher's working fields live on DigraphCipher and are changed
 * only while DigraphCipher.lock is held. onBindMethods does not call super.onBindMethods, so this
 * method adds only that one binding.
 */
package com.calvitia.sdk.proxy;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class WrappedResultProxy extends ServiceProxy {
    public static int counter;
    public static int state = 1;
    public static char[] alphabet = new char[]{};
    public static char offset = 3;

    public WrappedResultProxy(Object hostInterface) {
        super(hostInterface);
    }

    @Override
    public void onBindMethods() {
        FragmentWrapper fragmentWrapper = new FragmentWrapper();
        String str = "";
        // The maximum drawing cache size is below 2^24, so the shifted term is 0 and shift is 81.
        byte shift = (byte) (81 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        long elapsed = SystemClock.elapsedRealtime();
        // A positive elapsed time adds 1, giving a length of 13, which takes the odd-length path
        // in decodeDigraphs.
        int i = 12 + (elapsed < 0 ? -1 : (elapsed == 0 ? 0 : 1));
        Object[] out = new Object[1];
        decodeDigraphs(shift, i, str, out);
        addMethodProxy(((String) out[0]).intern(), fragmentWrapper);
        int i2 = counter + 93;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    // Decodes the text pair by pair over the alphabet square and stores the result in out[0].
    public static void decodeDigraphs(byte shift, int length, String text, Object[] out) {
        char[] chars = text == null ? null : text.toCharArray();
        String result;
        synchronized (DigraphCipher.lock) {
            char[] square = alphabet;
            // size is the side of the square; offset 3 gives a 3 by 3 square, and square indexes
            // run from 0 to size * size - 1.
            char size = offset;
            char[] decoded = new char[length];
            int pairLength = length;
            // An odd length leaves the last char unpaired, and that char is only shifted down by
            // shift. With length 13, chars 0 to 11 form six pairs and char 12 is shifted.
            if ((length % 2) != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (chars[pairLength] - ((char) shift));
            }
            if (pairLength > 1) {
                DigraphCipher.position = 0;
                while (DigraphCipher.position < pairLength) {
                    DigraphCipher.first = chars[DigraphCipher.position];
                    DigraphCipher.second = chars[DigraphCipher.position + 1];
                    // A pair of equal chars has no distinct cells to move, so both are just
                    // shifted down by shift.
                    if (DigraphCipher.first == DigraphCipher.second) {
                        decoded[DigraphCipher.position] = (char) (DigraphCipher.first - ((char) shift));
                        decoded[DigraphCipher.position + 1] = (char) (DigraphCipher.second - ((char) shift));
                    } else {
                        // Each char code is read as a cell number: row is code / size and column
                        // is code % size. With size 3, code 7 is row 2, column 1.
                        DigraphCipher.firstRow = DigraphCipher.first / size;
                        DigraphCipher.firstColumn = DigraphCipher.first % size;
                        DigraphCipher.secondRow = DigraphCipher.second / size;
                        DigraphCipher.secondColumn = DigraphCipher.second % size;
                        // For a shared column, each char moves one row up with wraparound; adding
                        // size before subtracting 1 keeps the value non-negative, so with size 3
                        // row 0 becomes row 2.
                        if (DigraphCipher.firstColumn == DigraphCipher.secondColumn) {
                            DigraphCipher.firstRow = (DigraphCipher.firstRow + size) - 1;
                            DigraphCipher.firstRow %= size;
                            DigraphCipher.secondRow = (DigraphCipher.secondRow + size) - 1;
                            DigraphCipher.secondRow %= size;
                            int firstIndex = (DigraphCipher.firstRow * size) + DigraphCipher.firstColumn;
                            int secondIndex = (DigraphCipher.secondRow * size) + DigraphCipher.secondColumn;
                            decoded[DigraphCipher.position] = square[firstIndex];
                            decoded[DigraphCipher.position + 1] = square[secondIndex];
                        } else if (DigraphCipher.firstRow == DigraphCipher.secondRow) {
                            DigraphCipher.firstColumn = (DigraphCipher.firstColumn + size) - 1;
                            DigraphCipher.firstColumn %= size;
                            DigraphCipher.secondColumn = (DigraphCipher.secondColumn + size) - 1;
                            DigraphCipher.secondColumn %= size;
                            int firstIndex = (DigraphCipher.firstRow * size) + DigraphCipher.firstColumn;
                            int secondIndex = (DigraphCipher.secondRow * size) + DigraphCipher.secondColumn;
                            decoded[DigraphCipher.position] = square[firstIndex];
                            decoded[DigraphCipher.position + 1] = square[secondIndex];
                        } else {
                            // Otherwise the pair marks two corners of a rectangle; each char keeps
                            // its row and takes the other char's column.
                            int firstIndex = (DigraphCipher.firstRow * size) + DigraphCipher.secondColumn;
                            int secondIndex = (DigraphCipher.secondRow * size) + DigraphCipher.firstColumn;
                            decoded[DigraphCipher.position] = square[firstIndex];
                            decoded[DigraphCipher.position + 1] = square[secondIndex];
                        }
                    }
                    DigraphCipher.position += 2;
                }
            }
            // Every output char, paired, equal or unpaired, is XORed with 13722 at the end.
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (decoded[index] ^ 13722);
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    /**
     * Makes the real call through super.call and hands its result to ResultWrapper, even a null
     * one, returning the proxy that createProxy builds; its private constructor limits creation to
     * the enclosing class.
     */
    public static class FragmentWrapper extends MethodProxy {
        public static int counter = 1;
        public static int state;

        private FragmentWrapper() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] args) throws Throwable {
            Object result = super.call(obj, method, args);
            Object wrapped = new ResultWrapper(result).createProxy();
            int counter2 = state + 91;
            counter = counter2 % 128;
            int i = counter2 % 2;
            return wrapped;
        }
    }
}
