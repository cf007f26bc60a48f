/*
 * Wraps a BigInteger together with a KeyDomain handed to KeyBase. Equality and hashing combine the
 * number with the base class's own equals and hashCode, so two keys match only when both parts do.
 * The last four methods always throw AbstractMethodError.
 */
package core;

public final class IntegerKey extends KeyBase {
    public java.math.BigInteger value;

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (!(obj instanceof IntegerKey)) {
            return false;
        }
        // The instanceof test runs first, so the cast cannot fail and a null obj returns false.
        return ((IntegerKey) obj).value.equals(this.value) && super.equals(obj);
    }

    public IntegerKey(java.math.BigInteger bigInteger, KeyDomain domain) {
        super(false, domain);
        this.value = bigInteger;
    }

    @Override
    public final int hashCode() {
        // XOR of the same two parts that equals checks keeps equal keys at equal hashes.
        return this.value.hashCode() ^ super.hashCode();
    }

    public java.lang.String getAlgorithm() {
        throw new java.lang.AbstractMethodError();
    }

    public byte[] getEncoded() {
        throw new java.lang.AbstractMethodError();
    }

    public java.lang.String getFormat() {
        throw new java.lang.AbstractMethodError();
    }

    public java.util.Iterator iterator() {
        throw new java.lang.AbstractMethodError();
    }
}
