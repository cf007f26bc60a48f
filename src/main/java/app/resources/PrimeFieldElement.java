/*
 * Prime field element held as eight int limbs, with limbs[0] as the low word, as testBitZero
 * shows. Each arithmetic method fills a new 8-int array through PrimeFieldArithmetic or
 * ModularInverse and wraps it in a new element, leaving this one unchanged. Division inverts the
 * divisor and then multiplies, and sqrt runs a fixed exponent chain and checks its result.
 */
package app.resources;

import java.math.BigInteger;

public final class PrimeFieldElement extends FieldElement.Prime {
    /**
     * Used for the range check, the hash and getFieldSize, while the arithmetic uses
     * PrimeFieldArithmetic.PRIME.
     */
    private static final BigInteger modulus = CurveParameters.MODULUS;
    /**
     * The protected constructor stores the caller's array without copying, so that array must not
     * change afterwards.
     */
    protected int[] limbs;

    @Override
    public final boolean testBitZero() {
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final FieldElement add(FieldElement other) {
        int[] z = new int[8];
        PrimeFieldArithmetic.add(this.limbs, ((PrimeFieldElement) other).limbs, z);
        return new PrimeFieldElement(z);
    }

    @Override
    public final FieldElement addOne() {
        int[] z = new int[8];
        PrimeFieldArithmetic.addOne(this.limbs, z);
        return new PrimeFieldElement(z);
    }

    @Override
    public final FieldElement subtract(FieldElement other) {
        int[] z = new int[8];
        PrimeFieldArithmetic.subtract(this.limbs, ((PrimeFieldElement) other).limbs, z);
        return new PrimeFieldElement(z);
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        int[] z = new int[8];
        PrimeFieldArithmetic.multiply(this.limbs, ((PrimeFieldElement) other).limbs, z);
        return new PrimeFieldElement(z);
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        int[] z = new int[8];
        // The divisor's inverse goes into z, then z is multiplied by this value and also receives
        // the result.
        ModularInverse.invert(PrimeFieldArithmetic.PRIME, ((PrimeFieldElement) other).limbs, z);
        PrimeFieldArithmetic.multiply(z, this.limbs, z);
        return new PrimeFieldElement(z);
    }

    @Override
    public final FieldElement negate() {
        int[] z = new int[8];
        PrimeFieldArithmetic.negate(this.limbs, z);
        return new PrimeFieldElement(z);
    }

    @Override
    public final FieldElement square() {
        int[] z = new int[8];
        PrimeFieldArithmetic.square(this.limbs, z);
        return new PrimeFieldElement(z);
    }

    @Override
    public final FieldElement invert() {
        int[] z = new int[8];
        ModularInverse.invert(PrimeFieldArithmetic.PRIME, this.limbs, z);
        return new PrimeFieldElement(z);
    }

    // Square root through a fixed chain of squarings and multiplications;
    // null when the candidate does not square back to this value.
    @Override
    public final FieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own square roots, so they return at once without the chain.
        if (UInt256.isZero(x) || UInt256.isOne(x)) {
            return this;
        }
        int[] t1 = new int[8];
        PrimeFieldArithmetic.square(x, t1);
        PrimeFieldArithmetic.multiply(t1, x, t1);
        int[] t2 = new int[8];
        PrimeFieldArithmetic.square(t1, t2);
        PrimeFieldArithmetic.multiply(t2, x, t2);
        int[] t3 = new int[8];
        // Exponents here have the form 2^k-1: t1 is x^3, t2 x^7, and t3 reaches x^(2^6-1), then
        // x^(2^9-1), then x^(2^11-1).
        PrimeFieldArithmetic.squareN(t2, 3, t3);
        PrimeFieldArithmetic.multiply(t3, t2, t3);
        PrimeFieldArithmetic.squareN(t3, 3, t3);
        PrimeFieldArithmetic.multiply(t3, t2, t3);
        PrimeFieldArithmetic.squareN(t3, 2, t3);
        PrimeFieldArithmetic.multiply(t3, t1, t3);
        int[] t4 = new int[8];
        // Doubling steps: t4 becomes x^(2^22-1), t3 x^(2^44-1), t5 x^(2^88-1) and t6 x^(2^176-1).
        PrimeFieldArithmetic.squareN(t3, 11, t4);
        PrimeFieldArithmetic.multiply(t4, t3, t4);
        PrimeFieldArithmetic.squareN(t4, 22, t3);
        PrimeFieldArithmetic.multiply(t3, t4, t3);
        int[] t5 = new int[8];
        PrimeFieldArithmetic.squareN(t3, 44, t5);
        PrimeFieldArithmetic.multiply(t5, t3, t5);
        int[] t6 = new int[8];
        PrimeFieldArithmetic.squareN(t5, 88, t6);
        PrimeFieldArithmetic.multiply(t6, t5, t6);
        // Going back down, t5 becomes x^(2^220-1) and then t3 becomes x^(2^223-1), and the
        // remaining steps build the candidate root from these.
        PrimeFieldArithmetic.squareN(t6, 44, t5);
        PrimeFieldArithmetic.multiply(t5, t3, t5);
        PrimeFieldArithmetic.squareN(t5, 3, t3);
        PrimeFieldArithmetic.multiply(t3, t2, t3);
        PrimeFieldArithmetic.squareN(t3, 23, t3);
        PrimeFieldArithmetic.multiply(t3, t4, t3);
        PrimeFieldArithmetic.squareN(t3, 6, t3);
        PrimeFieldArithmetic.multiply(t3, t1, t3);
        PrimeFieldArithmetic.squareN(t3, 2, t3);
        // The candidate is squared into t1, reused as scratch, and compared with x; a mismatch
        // means x has no root, so the result is null.
        PrimeFieldArithmetic.square(t3, t1);
        return UInt256.equal(x, t1) ? new PrimeFieldElement(t3) : null;
    }

    @Override
    public final boolean isZero() {
        return UInt256.isZero(this.limbs);
    }

    @Override
    public final BigInteger toBigInteger() {
        return UInt256.toBigInteger(this.limbs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrimeFieldElement)) {
            return false;
        }
        return UInt256.equal(this.limbs, ((PrimeFieldElement) obj).limbs);
    }

    @Override
    public final boolean isOne() {
        return UInt256.isOne(this.limbs);
    }

    @Override
    public final int hashCode() {
        // Combines the modulus hash with a hash of all eight limbs, so equal limb arrays give
        // equal hashes, as equals needs.
        return modulus.hashCode() ^ IntArrays.hashCode(this.limbs, 8);
    }

    @Override
    public final int getFieldSize() {
        return modulus.bitLength();
    }

    public PrimeFieldElement(BigInteger value) {
        // Only 0 <= value < modulus is accepted; the modulus itself fails the compareTo test.
        if (value == null || value.signum() < 0 || value.compareTo(modulus) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP256K1FieldElement");
        }
        this.limbs = PrimeFieldArithmetic.fromBigInteger(value);
    }

    protected PrimeFieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    public PrimeFieldElement() {
        this.limbs = new int[8];
    }
}
