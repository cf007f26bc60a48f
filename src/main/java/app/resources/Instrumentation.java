/*
 * Declares a PublicKey type that also exposes two further PublicKey accessors.
 */
package app.resources;

import java.security.PublicKey;

public interface Instrumentation extends PublicKey {
    PublicKey getDefaultImpl();

    PublicKey setDefaultImpl();
}
