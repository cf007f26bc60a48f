/*
 * Pairs an optional security provider with an optional SecureRandom; both stay null until the
 * public fields are assigned directly.
 */
package app.resources;

public class SecurityContext {
    public java.security.Provider provider = null;
    public java.security.SecureRandom random = null;

    public SecurityContext() {
        this(null, null);
    }

    public SecurityContext(java.security.Provider provider, java.security.SecureRandom random) {
    }
}
