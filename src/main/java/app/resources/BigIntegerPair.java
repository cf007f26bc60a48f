package app.resources;

import java.math.BigInteger;

/**
 * Immutable pair: r becomes first and s becomes second, stored as given without null checks.
 */
final class BigIntegerPair {
    public final BigInteger first;
    public final BigInteger second;

    public BigIntegerPair(BigInteger r, BigInteger s) {
        this.first = r;
        this.second = s;
    }
}
