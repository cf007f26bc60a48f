/*
 * Holds a cipher text with its authentication tag. The constructor rejects null for either one, so
 * neither getter can return null.
 */
package app.resources;

public final class AuthenticatedCipherText {
    private final byte[] cipherText;
    private final byte[] authenticationTag;

    public AuthenticatedCipherText(final byte[] cipherText, final byte[] authenticationTag) {
        // The cipher text is checked first, so if both arguments are null the exception names the
        // cipher text.
        if (cipherText != null) {
            this.cipherText = cipherText;
            if (authenticationTag != null) {
                this.authenticationTag = authenticationTag;
            } else {
                throw new java.lang.IllegalArgumentException("The authentication tag must not be null");
            }
        } else {
            throw new java.lang.IllegalArgumentException("The cipher text must not be null");
        }
    }

    /**
     * Returns the stored array itself, so any change the caller makes to it is also seen through
     * this object.
     */
    public final byte[] getCipherText() {
        return this.cipherText;
    }

    public final byte[] getAuthenticationTag() {
        return this.authenticationTag;
    }
}
