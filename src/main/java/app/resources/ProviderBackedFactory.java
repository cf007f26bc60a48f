/*
 * Creates JCA Signature, AlgorithmParameters, KeyFactory and CertificateFactory instances that are
 * all bound to the single Provider given at construction. Because of this, lookups use only that
 * provider and never fall back to other installed providers.
 */
package app.resources;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import o.CryptoProviderFactory;

public class ProviderBackedFactory implements CryptoProviderFactory {
    private Provider provider;

    public ProviderBackedFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Signature createSignature(String algorithm) throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException when this provider lacks the algorithm, even if another
        // installed provider has it.
        return Signature.getInstance(algorithm, this.provider);
    }

    @Override
    public final AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithm, this.provider);
    }

    @Override
    public final KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm, this.provider);
    }

    @Override
    public final CertificateFactory createCertificateFactory(String type) throws CertificateException {
        // An unsupported type shows up here as a CertificateException rather than
        // NoSuchAlgorithmException.
        return CertificateFactory.getInstance(type, this.provider);
    }
}
