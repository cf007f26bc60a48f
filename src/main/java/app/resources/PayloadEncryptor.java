/*
 * Declares a crypto provider that encrypts a header plus four encoded parts into bytes, and
 * reports failure as a JOSEException.
 */
package app.resources;

import com.solretix.dependencies.internal.nimbusds.jose.JOSEException;

public interface PayloadEncryptor extends CryptoProvider {
    byte[] encrypt(CryptoHeader header, EncodedPart firstPart, EncodedPart secondPart, EncodedPart thirdPart, EncodedPart fourthPart) throws JOSEException;
}
