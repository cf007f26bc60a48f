/*
 * Wraps raw key bytes together with an algorithm name and returns them through copyKeyBytes. The
 * iterator, encoding, format and algorithm accessors all throw AbstractMethodError, so callers
 * must use copyKeyBytes to reach the key.
 */
package app;

import java.util.Iterator;

public final class EncodedKey extends KeyParameters {
    private final byte[] keyBytes;

    public Iterator iterator() {
        throw new AbstractMethodError();
    }

    public EncodedKey(byte[] keyBytes, String algorithm) {
        super(true, algorithm);
        this.keyBytes = ElementVector.copyOf(keyBytes);
    }

    public byte[] getEncoded() {
        throw new AbstractMethodError();
    }

    public String getFormat() {
        throw new AbstractMethodError();
    }

    public final byte[] copyKeyBytes() {
        return ElementVector.copyOf(this.keyBytes);
    }

    public String getAlgorithm() {
        throw new AbstractMethodError();
    }
}
