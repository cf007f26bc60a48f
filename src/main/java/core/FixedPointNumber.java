/*
 * Fixed-point number stored as a BigInteger whose low scale bits are a binary fraction, so
 * unscaled 6 at scale 2 means 1.5. Arithmetic is allowed only between numbers of equal scale.
 * toInteger rounds to the nearest integer, and toString prints the integer part in decimal
 * followed by the fraction as scale binary digits.
 */
package core;

import java.math.BigInteger;

final class FixedPointNumber {
    final BigInteger unscaled;
    final int scale;

    /**
     * Adding the unscaled values directly is valid only because both numbers share the same scale.
     */
    public final FixedPointNumber add(FixedPointNumber fixedPointNumber) {
        if (this.scale != fixedPointNumber.scale) {
            throw new IllegalArgumentException("Only SimpleBigDecimal of same scale allowed in arithmetic operations");
        }
        return new FixedPointNumber(this.unscaled.add(fixedPointNumber.unscaled), this.scale);
    }

    // Rounds by adding one half and dropping the fraction bits.
    public final BigInteger toInteger() {
        // One at scale 1 is one half; it is shifted to this number's scale, so at scale 2 it
        // becomes 2.
        FixedPointNumber rounding = new FixedPointNumber(BigIntegerConstants.ONE, 1);
        int targetScale = this.scale;
        if (targetScale < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        }
        int roundingScale = rounding.scale;
        if (targetScale != roundingScale) {
            // At scale 0 the shift is by -1, which makes the half 0, so the value comes back
            // unchanged.
            rounding = new FixedPointNumber(rounding.unscaled.shiftLeft(targetScale - roundingScale), targetScale);
        }
        FixedPointNumber sum = add(rounding);
        // Shifting right floors, so halves round up: 1.5 (6 at scale 2) gives 8 >> 2 = 2, and -1.5
        // gives -4 >> 2 = -1.
        return sum.unscaled.shiftRight(sum.scale);
    }

    public final String toString() {
        int i = this.scale;
        if (i == 0) {
            return this.unscaled.toString();
        }
        // Floors, so for -1.25 (unscaled -5, scale 2) the integer part is -2 and the fraction is
        // 3.
        BigInteger integerPart = this.unscaled.shiftRight(i);
        BigInteger fraction = this.unscaled.subtract(integerPart.shiftLeft(this.scale));
        if (this.unscaled.signum() == -1) {
            // For negative values the fraction is measured from the other side, so 4 - 3 = 1.
            fraction = BigIntegerConstants.ONE.shiftLeft(this.scale).subtract(fraction);
        }
        // The floored integer part then moves back by one, from -2 to -1, so -1.25 prints as
        // -1.01.
        if (integerPart.signum() == -1 && !fraction.equals(BigIntegerConstants.ZERO)) {
            integerPart = integerPart.add(BigIntegerConstants.ONE);
        }
        String integerText = integerPart.toString();
        char[] digits = new char[this.scale];
        // The fraction's binary digits are left-padded with zeros to scale characters.
        String fractionBits = fraction.toString(2);
        int length = fractionBits.length();
        int padding = this.scale - length;
        for (int j = 0; j < padding; j++) {
            digits[j] = '0';
        }
        for (int j = 0; j < length; j++) {
            digits[padding + j] = fractionBits.charAt(j);
        }
        String fractionText = new String(digits);
        StringBuffer stringBuffer = new StringBuffer(integerText);
        stringBuffer.append(".");
        stringBuffer.append(fractionText);
        return stringBuffer.toString();
    }

    public FixedPointNumber(BigInteger unscaled, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        }
        this.unscaled = unscaled;
        this.scale = scale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedPointNumber)) {
            return false;
        }
        FixedPointNumber other = (FixedPointNumber) obj;
        // Scale takes part in equality, so 1 at scale 0 and 2 at scale 1 are not equal.
        if (!this.unscaled.equals(other.unscaled) || this.scale != other.scale) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.unscaled.hashCode() ^ this.scale;
    }
}
