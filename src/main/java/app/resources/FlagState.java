package app.resources;

import java.util.Iterator;

/**
 * Three package-visible flags, all false until package code sets the fields directly. Only the
 * three getters return a result.
 */
final class FlagState implements IterableKey {

    final boolean isFirstFlag() {
        return firstFlag;
    }

    boolean firstFlag = false;

    final boolean isSecondFlag() {
        return secondFlag;
    }

    boolean secondFlag = false;

    final boolean isThirdFlag() {
        return thirdFlag;
    }

    boolean thirdFlag = false;

    // Not implemented here; every call fails with AbstractMethodError.
    public String getAlgorithm() {
        throw new AbstractMethodError();
    }

    public byte[] getEncoded() {
        throw new AbstractMethodError();
    }

    public String getFormat() {
        throw new AbstractMethodError();
    }

    public Iterator iterator() {
        throw new AbstractMethodError();
    }
}
