/*
 * Works out how many bytes are needed to hold the magnitude of an int, never answering less than
 * one.
 */
package app;

import java.math.BigInteger;

public final class ByteLengthUtil {
    // Values are created at class load and discarded.
    static {
        BigInteger.valueOf(0L);
        BigInteger.valueOf(1L);
        BigInteger.valueOf(2L);
        BigInteger.valueOf(4L);
    }

    public static int byteLength(int value) {
        if (value == 0) {
            return 1;
        }
        if (value < 0) {
            value = -value;
        }
        int l = 0;
        // Each pass drops one low byte, so 300 gives two passes (300 to 1 to 0) and a result of 2.
        while (value > 0) {
            l++;
            value >>>= 8;
        }
        return l;
    }
}
