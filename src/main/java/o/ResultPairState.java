package o;

public final class ResultPairState extends KeyPairGeneratorBase {
    // Returns the generated key pair with the public point normalized.
    @Override
    public final GeneratedKeyPair generateKeyPair() {
        GeneratedKeyPair keyPair = super.generateKeyPair();
        // The cast assumes the base generator yields EC public parameters. Anything else throws
        // ClassCastException.
        EcPublicParams publicParams = (EcPublicParams) keyPair.publicKey;
        return new GeneratedKeyPair(new EcPublicParams(publicParams.point.normalize(), publicParams.parameters), (EcPrivateParams) keyPair.privateKey);
    }
}
