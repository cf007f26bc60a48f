/*
 * Builds a key pair from the group parameters given to init. A private value comes from
 * calculatePrivate using the configured random source, and calculatePublic derives the public
 * value from that same private value. Both keys keep the original group parameters. init must run
 * before generateKeyPair, because options is null until then.
 */
package app.resources;

public final class GroupKeyPairGenerator implements KeyPairFactory {

    public GroupKeyGenOptions options;

    @Override
    public final GeneratedKeyPair generateKeyPair() {
        KeyValueHelper helper = KeyValueHelper.INSTANCE;
        GroupParameters groupParameters = options.parameters;
        DerivedParameters privateKeySpec = new DerivedParameters(
                groupParameters.modulus, groupParameters.generator, groupParameters.length);
        java.math.BigInteger compute = KeyValueHelper.calculatePrivate(privateKeySpec, options.random);

        return new GeneratedKeyPair(
                new GroupPublicKey(KeyValueHelper.calculatePublic(privateKeySpec, compute), groupParameters),
                new GroupPrivateKey(compute, groupParameters));
    }

    @Override
    public final void init(KeyGenOptions options) {
        // Throws ClassCastException if options is another KeyGenOptions type.
        this.options = (GroupKeyGenOptions) options;
    }
}
