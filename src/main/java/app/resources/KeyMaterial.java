/*
 * Stores an algorithm name alongside the flag passed to KeyBase. Every accessor throws
 * AbstractMethodError, so callers can read the algorithm only through the public field.
 */
package app.resources;

public class KeyMaterial extends KeyBase {
    /**
     * Set by the constructor; getAlgorithm does not return it.
     */
    public java.lang.String algorithm;

    public KeyMaterial(boolean flag, java.lang.String algorithm) {
        super(flag);
        this.algorithm = algorithm;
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
