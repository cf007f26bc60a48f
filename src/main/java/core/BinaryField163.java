/*
 * Performs addition, multiplication, squaring and inversion in a 163-bit binary field. Each
 * element is a three-long array, with word 2 holding bits 128 to 162. Products are first formed
 * unreduced in six-word buffers, by multiplyState for multiplication or split for squaring, and
 * linearLayer then reduces them to three words. mixXor and xorInto instead add unreduced results
 * into a six-word accumulator, so several terms can share one later reduction. transform builds
 * the inverse from these same squaring and multiplying steps, and the caller supplies every output
 * array.
 */
package core;

import java.math.BigInteger;

// Arithmetic on 163-bit binary field elements held in three words, reduced by x^163 + x^7 + x^6 + x^3 + 1.
public final class BinaryField163 {
    /**
     * Fixed multiplier used only by expand.
     */
    private static final long[] CONSTANTS = {-5270498306774157648L, 5270498306774195053L, 19634136210L};

    // Folds the bits above position 163 back into the low word.
    public static long[] unpack(BigInteger bigInteger) {
        long[] words = WordArrays.fromBigInteger(bigInteger);
        long top = words[2];
        // Bits 163 and up sit at bit 35 and above of the top word; each folds down as x^0, x^3,
        // x^6 and x^7. For words[2] = 1L << 35, carry is 1 and words[0] is XORed with 1^8^64^128 =
        // 201.
        long carry = top >>> 35;
        words[0] = words[0] ^ ((((carry << 3) ^ carry) ^ (carry << 6)) ^ (carry << 7));
        // Keeps only the low 35 bits, since 128 + 35 = 163.
        words[2] = top & 34359738367L;
        return words;
    }

    // Inversion through a fixed chain of repeated squarings and multiplications; zero has no inverse.
    public static void transform(long[] x, long[] z) {
        if (WordArrays.isZero(x)) {
            throw new IllegalStateException();
        }
        long[] t0 = new long[3];
        long[] t1 = new long[3];
        long[] wide = new long[6];
        // t0 starts as x^2; with k as the current length, t0 holds x^(2^(k+1) - 2), the square of
        // x^(2^k - 1).
        split(x, wide);
        linearLayer(wide, t0);
        // x^2 times its square x^4 gives x^6 = x^(2^3 - 2), so k goes from 1 to 2.
        rounds(t0, 1, t1);
        long[] product1 = new long[6];
        multiplyState(t0, t1, product1);
        linearLayer(product1, t0);
        // Squaring t1 again by the same count moves the earlier block past the doubled one, so
        // each product adds that block's length. The lengths run 1, 2, 3, 6, 9, 18, 27, 54, 81,
        // 162, ending at x^(2^163 - 2), the inverse of x.
        rounds(t1, 1, t1);
        long[] product2 = new long[6];
        multiplyState(t0, t1, product2);
        linearLayer(product2, t0);
        rounds(t0, 3, t1);
        long[] product3 = new long[6];
        multiplyState(t0, t1, product3);
        linearLayer(product3, t0);
        rounds(t1, 3, t1);
        long[] product4 = new long[6];
        multiplyState(t0, t1, product4);
        linearLayer(product4, t0);
        rounds(t0, 9, t1);
        long[] product5 = new long[6];
        multiplyState(t0, t1, product5);
        linearLayer(product5, t0);
        rounds(t1, 9, t1);
        long[] product6 = new long[6];
        multiplyState(t0, t1, product6);
        linearLayer(product6, t0);
        rounds(t0, 27, t1);
        long[] product7 = new long[6];
        multiplyState(t0, t1, product7);
        linearLayer(product7, t0);
        rounds(t1, 27, t1);
        long[] product8 = new long[6];
        multiplyState(t0, t1, product8);
        linearLayer(product8, t0);
        rounds(t0, 81, t1);
        long[] product9 = new long[6];
        multiplyState(t0, t1, product9);
        linearLayer(product9, z);
    }

    /**
     * z may be x or y because both are read fully into wide before z is written.
     */
    public static void mix(long[] x, long[] y, long[] z) {
        long[] wide = new long[6];
        multiplyState(x, y, wide);
        linearLayer(wide, z);
    }

    /**
     * z must have six words; the unreduced product is added in and reduction is left to a later
     * linearLayer.
     */
    public static void mixXor(long[] x, long[] y, long[] z) {
        long[] wide = new long[6];
        multiplyState(x, y, wide);
        xor6(z, wide, z);
    }

    // Separates even and odd bits and multiplies the odd half by CONSTANTS.
    public static void expand(long[] x, long[] z) {
        long[] odd = new long[3];
        long u0 = BitSpreader.unshuffle(x[0]);
        long u1 = BitSpreader.unshuffle(x[1]);
        // The high halves of the three unshuffled words form the value passed to mix. x[2] has at
        // most 35 bits, so it adds only a few, and odd[2] stays zero.
        odd[0] = (u0 >>> 32) | (u1 & (-4294967296L));
        long u2 = BitSpreader.unshuffle(x[2]);
        odd[1] = u2 >>> 32;
        mix(odd, CONSTANTS, z);
        // The low halves are XORed in only after mix, because mix overwrites all of z.
        z[0] = ((u0 & 4294967295L) | (u1 << 32)) ^ z[0];
        z[1] = z[1] ^ (4294967295L & u2);
    }

    // Squares x and reduces the result.
    public static void compress(long[] x, long[] z) {
        long[] wide = new long[6];
        split(x, wide);
        linearLayer(wide, z);
    }

    /**
     * Adds the unreduced square of x into six-word z.
     */
    public static void xorInto(long[] x, long[] z) {
        long[] wide = new long[6];
        split(x, wide);
        xor6(z, wide, z);
    }

    // Squares x the given number of times.
    public static void rounds(long[] x, int i, long[] z) {
        // split reads all of x before z is written, so x and z may be the same array, as transform
        // relies on. A count of zero or less still squares once, since the count is checked after
        // the first reduction.
        long[] wide = new long[6];
        split(x, wide);
        while (true) {
            linearLayer(wide, z);
            i--;
            if (i <= 0) {
                return;
            }
            split(z, wide);
        }
    }

    // Spreads the bits of x apart, which squares it without reduction.
    private static void split(long[] x, long[] zz) {
        // Squaring over GF(2) doubles each bit index, so each full word spreads over two output
        // words. The 35-bit top word leaves only a few high bits for zz[5].
        long x0 = x[0];
        BitSpreader.spreadInto(x0, zz, 0);
        long x1 = x[1];
        BitSpreader.spreadInto(x1, zz, 2);
        long x2 = x[2];
        zz[4] = BitSpreader.spreadLowWord((int) x2);
        zz[5] = 4294967295L & BitSpreader.spreadTopBits((int) (x2 >>> 32));
    }

    // Carry-less product of two 55-bit limbs, written as two 55-bit halves at zz[offset].
    private static void mulPair(long x, long y, long[] zz, int offset) {
        // table[k] is the carry-less product of y with the 3-bit value k; for example, table[5] =
        // (y << 2) ^ y.
        long[] table = new long[8];
        table[1] = y;
        long y2 = y << 1;
        table[2] = y2;
        long y3 = table[3] = y2 ^ y;
        table[5] = (table[4] = y2 << 1) ^ y;
        table[7] = (table[6] = y3 << 1) ^ y;
        // The low two bits of x come first. The loop then takes x nine bits at a time at shifts
        // 47, 38, 29, 20, 11 and 2, each window as three 3-bit lookups.
        long low = table[((int) x) & 3];
        long high = 0;
        int shift = 47;
        do {
            int bits = (int) (x >>> shift);
            long term = table[bits & 7] ^ (table[(bits >>> 3) & 7] << 3) ^ (table[(bits >>> 6) & 7] << 6);
            low ^= term << shift;
            // Java masks shift counts to six bits, so >>> -shift acts as >>> (64 - shift) and
            // catches the bits pushed out of low.
            high ^= term >>> (-shift);
            shift -= 9;
        } while (shift > 0);
        // The result is split at bit 55 to match the limb spacing that shiftWords undoes.
        zz[offset] = 36028797018963967L & low;
        zz[offset + 1] = (low >>> 55) ^ (high << 9);
    }

    // Packs six 55-bit limbs back into 64-bit words.
    private static void shiftWords(long[] zz) {
        long z0 = zz[0];
        long z1 = zz[1];
        long z2 = zz[2];
        long z3 = zz[3];
        long z4 = zz[4];
        long z5 = zz[5];
        // Limb k starts at bit 55k; for example, limb 1's low 9 bits fill bits 55 to 63 of word 0
        // and the rest continue in word 1.
        zz[0] = z0 ^ (z1 << 55);
        zz[1] = (z1 >>> 9) ^ (z2 << 46);
        zz[2] = (z2 >>> 18) ^ (z3 << 37);
        zz[3] = (z3 >>> 27) ^ (z4 << 28);
        zz[4] = (z4 >>> 36) ^ (z5 << 19);
        zz[5] = z5 >>> 45;
    }

    public static int getBit(long[] x) {
        // XOR of bit 0 and bit 157 (word 2, bit 29) of x, so the result is 0 or 1.
        return ((int) (x[0] ^ (x[2] >>> 29))) & 1;
    }

    /**
     * Field addition; each index is read before it is written, so z may alias x or y.
     */
    public static void xor3(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        long x2 = x[2];
        z[2] = y[2] ^ x2;
    }

    public static void copyWithFlip(long[] x, long[] z) {
        // Adds 1 to the element by flipping its constant bit.
        z[0] = x[0] ^ 1;
        z[1] = x[1];
        z[2] = x[2];
    }

    // Karatsuba-style multiplication over three 55-bit limbs per operand, giving an unreduced product.
    private static void multiplyState(long[] x, long[] y, long[] zz) {
        long x0 = x[0];
        long x1 = x[1];
        // Each operand is regrouped into limbs at bits 0, 55 and 110. The top limb takes bits 110
        // to 127 from word 1 and the bits of word 2 above them.
        long a2 = (x[2] << 18) ^ (x1 >>> 46);
        long a1 = ((x1 << 9) ^ (x0 >>> 55)) & 36028797018963967L;
        long a0 = x0 & 36028797018963967L;
        long y0 = y[0];
        long y1 = y[1];
        long b2 = (y1 >>> 46) ^ (y[2] << 18);
        long b1 = ((y0 >>> 55) ^ (y1 << 9)) & 36028797018963967L;
        long b0 = y0 & 36028797018963967L;
        long[] products = new long[10];
        // Five sub-products are formed: low limbs, high limbs, limb sums, and two where the middle
        // and high limbs are pre-shifted by 1 and 2 bits. The lines below interpolate the full
        // product from them.
        mulPair(a0, b0, products, 0);
        mulPair(a2, b2, products, 2);
        long aSum = a0 ^ a1 ^ a2;
        long bSum = b0 ^ b1 ^ b2;
        mulPair(aSum, bSum, products, 4);
        long aShifted = (a1 << 1) ^ (a2 << 2);
        long bShifted = (b1 << 1) ^ (b2 << 2);
        mulPair(a0 ^ aShifted, b0 ^ bShifted, products, 6);
        mulPair(aSum ^ aShifted, bSum ^ bShifted, products, 8);
        long e0 = products[6];
        long d0 = products[8] ^ e0;
        long e1 = products[7];
        long d1 = products[9] ^ e1;
        long c0 = products[0];
        long c1 = products[1];
        long r1 = c1 ^ c0 ^ products[4];
        long r2 = c1 ^ products[5];
        long h0 = products[2];
        long u0 = (d0 << 1) ^ e0 ^ c0 ^ (h0 << 4) ^ (h0 << 1);
        long h1 = products[3];
        long u1 = r1 ^ (d0 ^ (d1 << 1) ^ e1) ^ (h1 << 4) ^ (h1 << 1) ^ (u0 >>> 55);
        long u2 = r2 ^ d1 ^ (u1 >>> 55);
        long u1Masked = u1 & 36028797018963967L;
        // Each chain below is a running prefix XOR over the word.
        long w0 = ((u0 & 36028797018963967L) >>> 1) ^ ((u1Masked & 1L) << 54);
        w0 ^= w0 << 1;
        w0 ^= w0 << 2;
        w0 ^= w0 << 4;
        w0 ^= w0 << 8;
        w0 ^= w0 << 16;
        w0 = (w0 ^ (w0 << 32)) & 36028797018963967L;
        // Each later chain is seeded with bit 54 of the previous one, so the running XOR carries
        // across limb boundaries.
        long w1 = (u1Masked >>> 1) ^ ((1L & u2) << 54) ^ (w0 >>> 54);
        w1 ^= w1 << 1;
        w1 ^= w1 << 2;
        w1 ^= w1 << 4;
        w1 ^= w1 << 8;
        w1 ^= w1 << 16;
        w1 = (w1 ^ (w1 << 32)) & 36028797018963967L;
        long w2 = (u2 >>> 1) ^ (w1 >>> 54);
        w2 ^= w2 << 1;
        w2 ^= w2 << 2;
        w2 ^= w2 << 4;
        w2 ^= w2 << 8;
        w2 ^= w2 << 16;
        w2 ^= w2 << 32;
        // zz is first filled as six limbs spaced 55 bits apart; shiftWords then packs them into
        // ordinary 64-bit words.
        zz[0] = c0;
        zz[1] = r1 ^ w0 ^ h0;
        zz[2] = r2 ^ w1 ^ w0 ^ h1;
        zz[3] = w2 ^ w1;
        zz[4] = products[2] ^ w2;
        zz[5] = products[3];
        shiftWords(zz);
    }

    // Reduces a six-word product modulo the field polynomial.
    public static void linearLayer(long[] zz, long[] z) {
        // All six words are read before z is written, so z may share its array with zz.
        long z0 = zz[0];
        long z1 = zz[1];
        long z2 = zz[2];
        long z3 = zz[3];
        long z4 = zz[4];
        long z5 = zz[5];
        // Word 5 (bit 320 + j) reduces to bits 157 + j, 160 + j, 163 + j and 164 + j: word 2
        // shifted by 29, 32, 35 and 36, with overflow into word 3. Word 3 is updated this way
        // before it is folded down in turn.
        long r3 = z3 ^ ((z5 >>> 35) ^ (z5 >>> 32) ^ (z5 >>> 29) ^ (z5 >>> 28));
        long r2 = z2 ^ ((z5 << 29) ^ (z5 << 32) ^ (z5 << 35) ^ (z5 << 36)) ^ ((z4 >>> 28) ^ ((z4 >>> 35) ^ (z4 >>> 32) ^ (z4 >>> 29)));
        // This folding can leave bits at 163 and above in word 2; they fold once more into word 0,
        // as in unpack.
        long carry = r2 >>> 35;
        z[0] = z0 ^ ((r3 << 29) ^ (r3 << 32) ^ (r3 << 35) ^ (r3 << 36)) ^ carry ^ (carry << 3) ^ (carry << 6) ^ (carry << 7);
        z[1] = (z4 << 29) ^ (z4 << 32) ^ (z4 << 35) ^ (z4 << 36) ^ z1 ^ ((r3 >>> 28) ^ ((r3 >>> 29) ^ ((r3 >>> 35) ^ (r3 >>> 32))));
        z[2] = 34359738367L & r2;
    }

    /**
     * Adds two six-word unreduced values; z may be x.
     */
    private static void xor6(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        long x5 = x[5];
        z[5] = y[5] ^ x5;
    }
}
