/*
 * Builds a key pair from the subgroup parameters given to init. The private value is drawn between
 * 1 and order − 1 and redrawn until its weight is high enough. The public value is generator
 * raised to that private value mod modulus. init must run first, because options is null until
 * then.
 */
package app.resources;

public final class SubgroupKeyPairGenerator implements KeyPairFactory {

    private static final java.math.BigInteger ONE = java.math.BigInteger.ONE;

    public SubgroupKeyGenOptions options;

    @Override
    public final GeneratedKeyPair generateKeyPair() {
        SubgroupKeyGenOptions options = this.options;

        SubgroupParameters params = options.parameters;

        java.math.BigInteger keyPart1 = params.order;
        java.security.SecureRandom random = options.random;

        java.math.BigInteger max = keyPart1.subtract(ONE);
        int maxBitLengthOfX = keyPart1.bitLength();

        // Draw again until the private value's weight reaches a quarter of the order's bit length
        java.math.BigInteger privateValue;
        do {
            privateValue = BigIntegerRandom.inRange(ONE, max, random);
        } while (WeightUtil.weight(privateValue) < maxBitLengthOfX >>> 2);

        java.math.BigInteger keyPart2 = params.modulus;
        java.math.BigInteger publicValue = params.generator.modPow(privateValue, keyPart2);

        return new GeneratedKeyPair(
                new SubgroupPublicKey(publicValue, params),
                new SubgroupPrivateKey(privateValue, params));
    }

    @Override
    public final void init(KeyGenOptions options) {
        // Throws ClassCastException if options is another KeyGenOptions type.
        this.options = (SubgroupKeyGenOptions) options;
    }
}
