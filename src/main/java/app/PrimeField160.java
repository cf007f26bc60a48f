/*
 * Field operations keep values as five-word arrays below the modulus and write each result into z.
 * multiply and square form a ten-word product through Arith160 and pass it to reduce, which folds
 * the high half down and calls reduce32; add, twice, increment and reduce32 subtract the modulus
 * at most once through the nested helper, and subtract adds it back on borrow. multiplyAddExt
 * instead accumulates into a ten-word sum kept below the squared modulus for a later reduce. One
 * correction suffices only when inputs are already below the modulus.
 */
package app;

import java.math.BigInteger;

/**
 * Arithmetic modulo 2^160 - 2^31 - 1 on values stored as little-endian 32-bit words.
 */
public final class PrimeField160 {
    // 2^320 minus the squared modulus; its three high words are zero and left out.
    private static final int[] MODULUS_SQUARED_COMPLEMENT;
    // Square of the modulus, 10 words.
    private static int[] modulusSquared = {1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1};
    /**
     * Little-endian: low word 2^31 - 1 under four all-ones words, giving 2^160 - 2^31 - 1.
     */
    static final int[] MODULUS = {Integer.MAX_VALUE, -1, -1, -1, -1};

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] product = new int[10];
        Arith160.multiply(x, y, product);
        reduce(product, z);
    }

    public static void multiplyAddExt(int[] x, int[] y, int[] zz) {
        // Corrects when the addition carries past 2^320, or when the top word is all ones and the
        // sum reaches the squared modulus; the top-word test spares the full comparison otherwise.
        if (!(Arith160.multiplyAddTo(x, y, zz) == 0 && (zz[9] != -1 || !WordArith.isGreaterOrEqual(10, zz, modulusSquared)))) {
            int[] complement = MODULUS_SQUARED_COMPLEMENT;
            // Adding 2^320 minus the squared modulus and dropping the carry-out subtracts the
            // squared modulus; a carry out of the seven words ripples up through words 7 to 9.
            if (WordArith.addTo(complement.length, complement, zz) != 0) {
                for (int i = complement.length; i < 10 && (zz[i] = zz[i] + 1) == 0; i++) {
                }
            }
        }
    }

    static {
        int[] complement = new int[7];
        complement[0] = -1;
        complement[1] = -1073741826;
        complement[2] = -1;
        complement[3] = -1;
        complement[4] = -1;
        complement[5] = 1;
        complement[6] = 1;
        MODULUS_SQUARED_COMPLEMENT = complement;
    }

    public static void negate(int[] x, int[] z) {
        // Zero maps to zero rather than to the modulus, keeping the result below the modulus.
        if (Arith160.isZero(x)) {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
            return;
        }
        Arith160.subtract(MODULUS, x, z);
    }

    public static void square(int[] x, int[] z) {
        int[] square = new int[10];
        Arith160.square(x, square);
        reduce(square, z);
    }

    /**
     * Computes x raised to 2^n by n squarings, so n = 3 gives x^8; because of the do-while, n of
     * zero or less still squares once.
     */
    public static void squareN(int[] x, int n, int[] z) {
        int[] square = new int[10];
        Arith160.square(x, square);
        do {
            reduce(square, z);
            n--;
            if (n <= 0) {
                return;
            }
            Arith160.square(z, square);
        } while (true);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        if (Arith160.subtract(x, y, z) != 0) {
            // On borrow, subtracting 2^31 + 1 adds the modulus modulo 2^160.
            long difference = (((long) z[0]) & 4294967295L) - 2147483649L;
            z[0] = (int) difference;
            // A negative difference means word 0 borrowed; the loop decrements higher words while
            // each wraps to all ones.
            if (difference >> 32 != 0) {
                int i = 1;
                while (i < 5 && (z[i] = z[i] + -1) == -1) {
                    i++;
                }
            }
        }
    }

    public static void reduce32(int carry, int[] z) {
        // Any value at or above the modulus has an all-ones top word, so that cheap test gates the
        // full comparison; the carry path also corrects when folding the carry overflows 2^160.
        if ((carry != 0 && Arith160.addCarry(carry, z) != 0) || (z[4] == -1 && Arith160.isGreaterOrEqual(z, MODULUS))) {
            SQLiteStatementInfoAdd.apply(z);
        }
    }

    public static void add(int[] x, int[] y, int[] z) {
        if (Arith160.add(x, y, z) != 0 || (z[4] == -1 && Arith160.isGreaterOrEqual(z, MODULUS))) {
            SQLiteStatementInfoAdd.apply(z);
        }
    }

    public static void increment(int[] x, int[] z) {
        if (WordArith.increment(5, x, 0, z) != 0 || (z[4] == -1 && Arith160.isGreaterOrEqual(z, MODULUS))) {
            SQLiteStatementInfoAdd.apply(z);
        }
    }

    /**
     * Subtracts the modulus at most once, so only values below twice the modulus come out fully
     * reduced.
     */
    public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] value = Arith160.fromBigInteger(bigInteger);
        if (value[4] == -1) {
            int[] modulus = MODULUS;
            if (Arith160.isGreaterOrEqual(value, modulus)) {
                Arith160.subtractFrom(modulus, value);
            }
        }
        return value;
    }

    public static void reduce(int[] xx, int[] z) {
        // Folds the high five words back in, using 2^160 = 2^31 + 1 modulo the modulus.
        long high0 = ((long) xx[5]) & 4294967295L;
        long high1 = ((long) xx[6]) & 4294967295L;
        long high2 = ((long) xx[7]) & 4294967295L;
        long high3 = ((long) xx[8]) & 4294967295L;
        long high4 = ((long) xx[9]) & 4294967295L;
        // Each high word h contributes h + h*2^31 at its position; with h below 2^32 the sum stays
        // under 2^64, and the unsigned shift keeps the carry right even when the long reads as
        // negative.
        long carry = (((long) xx[0]) & 4294967295L) + high0 + (high0 << 31);
        z[0] = (int) carry;
        carry = (carry >>> 32) + ((((long) xx[1]) & 4294967295L) + high1 + (high1 << 31));
        z[1] = (int) carry;
        carry = (carry >>> 32) + ((((long) xx[2]) & 4294967295L) + high2 + (high2 << 31));
        z[2] = (int) carry;
        carry = (carry >>> 32) + ((((long) xx[3]) & 4294967295L) + high3 + (high3 << 31));
        z[3] = (int) carry;
        carry = (carry >>> 32) + ((((long) xx[4]) & 4294967295L) + high4 + (high4 << 31));
        z[4] = (int) carry;
        // The leftover carry, a little over 2^31 at most, is folded in by reduce32.
        reduce32((int) (carry >>> 32), z);
    }

    public static void twice(int[] x, int[] z) {
        // A bit shifted out of word 4, or a result at or above the modulus, triggers the same
        // single correction.
        if (WordArith.shiftLeftOneBit(5, x, z) != 0 || (z[4] == -1 && Arith160.isGreaterOrEqual(z, MODULUS))) {
            SQLiteStatementInfoAdd.apply(z);
        }
    }

    /**
     * The five-word addition wraps modulo 2^160, so it is applied only after an overflow or when a
     * result has reached the modulus.
     */
    private static final class SQLiteStatementInfoAdd {
        // Adding 2^31 + 1 subtracts the modulus modulo 2^160.
        static void apply(int[] z) {
            WordArith.addWordTo(5, -2147483647, z);
        }
    }
}
