/*
 * Builds a key pair over the group parameters given to init. A private value is drawn with the
 * configured random source and the public value is computed from it, and both keys share the same
 * group parameters. init must run before generateKeyPair, which reads config.
 */
package o;

import java.math.BigInteger;

public final class ModExpKeyGenerator implements KeyPairProducer {
    public ModExpKeyGenParams config;

    @Override // app.resources.KeyPairProducer
    public final GeneratedKeyPair generateKeyPair() {
        ModExpKeyHelper helper = ModExpKeyHelper.instance;
        ModExpKeyGenParams cfg = this.config;
        GroupParameters groupParams = cfg.groupParams;
        BigInteger shf = ModExpKeyHelper.generatePrivateValue(groupParams, cfg.random);
        BigInteger publicExponent = ModExpKeyHelper.calculatePublicValue(groupParams, shf);
        return new GeneratedKeyPair(new ModExpPublicKey(publicExponent, groupParams), new ModExpPrivateKey(shf, groupParams));
    }

    @Override // app.resources.KeyPairProducer
    public final void init(KeyGenParams p) {
        // Throws ClassCastException unless given a ModExpKeyGenParams.
        this.config = (ModExpKeyGenParams) p;
    }
}
