/*
 * Abstracts creation of JCA engine objects (signatures, algorithm parameters, key factories and
 * certificate factories) from an algorithm or type name. Implementations choose how each object is
 * looked up, and each method declares the checked exceptions that lookup can raise, including
 * NoSuchProviderException.
 */
package o;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public interface CryptoProviderFactory {
    Signature createSignature(String str) throws NoSuchAlgorithmException, NoSuchProviderException;

    AlgorithmParameters createAlgorithmParameters(String str) throws NoSuchAlgorithmException, NoSuchProviderException;

    KeyFactory createKeyFactory(String str) throws NoSuchAlgorithmException, NoSuchProviderException;

    CertificateFactory createCertificateFactory(String str) throws NoSuchProviderException, CertificateException;
}
