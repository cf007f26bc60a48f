/*
 * Pairs a static and an ephemeral public key that must share domain parameters, and offers two
 * static helpers for SHA-family digests. fromDigestName maps a name to an algorithm identifier,
 * and createDigest maps an identifier's OID back to a digest engine. Over SHA-1, SHA-224, SHA-256,
 * SHA-384 and SHA-512 the two helpers round-trip; any other name or OID throws
 * IllegalArgumentException.
 */
package o;

import java.util.Iterator;

public final class EcPublicKey implements CryptoParams {
    public PublicKeyParams ephemeralPublicKey;
    public PublicKeyParams staticPublicKey;

    // Maps a digest name to its algorithm identifier with empty parameters.
    static AlgorithmId fromDigestName(String str) {
        if (str.equals("SHA-1")) {
            // The parameters are always the DER NULL, so createDigest(fromDigestName("SHA-1"))
            // yields a Sha1DigestEngine.
            return new AlgorithmId(OiwOids.SHA1, DerNull.INSTANCE);
        } else if (str.equals("SHA-224")) {
            return new AlgorithmId(NistOids.SHA224, DerNull.INSTANCE);
        } else if (str.equals("SHA-256")) {
            return new AlgorithmId(NistOids.SHA256, DerNull.INSTANCE);
        } else if (str.equals("SHA-384")) {
            return new AlgorithmId(NistOids.SHA384, DerNull.INSTANCE);
        } else if (str.equals("SHA-512")) {
            return new AlgorithmId(NistOids.SHA512, DerNull.INSTANCE);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("unrecognised digest algorithm: ");
            sb.append(str);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    // Creates the digest engine for the OID of the given algorithm identifier.
    public static DigestEngine createDigest(AlgorithmId algorithmId) {
        // Only the OID is compared, so the identifier's parameters field is never read and may be
        // anything.
        if (algorithmId.algorithm.equals(OiwOids.SHA1)) {
            return new Sha1DigestEngine();
        } else if (algorithmId.algorithm.equals(NistOids.SHA224)) {
            return new Sha224DigestEngine();
        } else {
            if (algorithmId.algorithm.equals(NistOids.SHA256)) {
                return new Sha256DigestEngine();
            }
            if (algorithmId.algorithm.equals(NistOids.SHA384)) {
                return new Sha384DigestEngine();
            }
            if (algorithmId.algorithm.equals(NistOids.SHA512)) {
                return new Sha512DigestEngine();
            }
            StringBuilder sb = new StringBuilder();
            sb.append("unrecognised OID in digest algorithm identifier: ");
            sb.append(algorithmId.algorithm);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Leaves both keys null, because only the public constructor checks its arguments.
     */
    EcPublicKey() {
    }

    public EcPublicKey(PublicKeyParams staticKey, PublicKeyParams ephemeralKey) {
        // The null checks run before the parameter comparison, so a null key raises
        // NullPointerException rather than IllegalArgumentException.
        if (staticKey == null) {
            throw new NullPointerException("staticPublicKey cannot be null");
        } else if (ephemeralKey == null) {
            throw new NullPointerException("ephemeralPublicKey cannot be null");
        } else if (staticKey.parameters.equals(ephemeralKey.parameters)) {
            this.staticPublicKey = staticKey;
            this.ephemeralPublicKey = ephemeralKey;
        } else {
            throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
        }
    }

    public String getFormat() {
        throw new AbstractMethodError();
    }

    public byte[] getEncoded() {
        throw new AbstractMethodError();
    }

    public String getAlgorithm() {
        throw new AbstractMethodError();
    }

    public Iterator iterator() {
        throw new AbstractMethodError();
    }
}
