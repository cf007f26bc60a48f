/*
 * Holds a BigInteger and a possibly null list behind two package-private getters, storing the list
 * reference as given without copying.
 */
package app.resources;

final class RSAKeyGenParameterSpec {
    private final java.util.List onTransact;
    private final BigInteger asInterface;

    RSAKeyGenParameterSpec(BigInteger asInterface, @androidx.annotation.Nullable java.util.List list) {
        this.onTransact = list;
        this.asInterface = asInterface;
    }

    final java.util.List onTransact() {
        return this.onTransact;
    }

    final BigInteger setDefaultImpl() {
        return this.asInterface;
    }
}
