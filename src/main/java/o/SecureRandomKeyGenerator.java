/*
 * Makes a key pair from a random private key built with the SecureRandom supplied to init,
 * deriving a 32-byte public key from the private key's bytes. init must run before
 * generateKeyPair.
 */
package o;

import java.security.SecureRandom;

public final class SecureRandomKeyGenerator implements KeyPairProducer {
    private SecureRandom random;

    @Override // app.resources.KeyPairProducer
    public final void init(KeyGenParams p) {
        this.random = p.random;
    }

    @Override // app.resources.KeyPairProducer
    public final GeneratedKeyPair generateKeyPair() {
        RandomPrivateKey kGen = new RandomPrivateKey(this.random);
        byte[] firstBlock = new byte[32];
        PublicKeyDerivation.derive(kGen.data, 0, firstBlock, 0);
        return new GeneratedKeyPair(new PublicKeyBytes(firstBlock, 0), kGen);
    }
}
