/*
 * Holds a BigInteger alongside the domain parameters kept by DomainKeyParams, passing true and
 * those parameters to the superclass and storing the number in the public value field.
 */
package o;

import java.math.BigInteger;
import java.util.Iterator;

public final class BigIntegerKey extends DomainKeyParams {
    public BigInteger value;

    public String getFormat() {
        throw new AbstractMethodError();
    }

    public byte[] getEncoded() {
        throw new AbstractMethodError();
    }

    public String getAlgorithm() {
        throw new AbstractMethodError();
    }

    public Iterator iterator() {
        throw new AbstractMethodError();
    }

    public BigIntegerKey(BigInteger bigInteger, KeyDomainParams params) {
        super(true, params);
        this.value = bigInteger;
    }
}
