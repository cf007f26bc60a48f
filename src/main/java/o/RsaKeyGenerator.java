/*
 * Generates an RSA key pair of params.strength bits with CRT private values. generateKeyPair draws
 * a prime p, then draws candidates for q until the pair is far enough apart and gives a modulus of
 * exactly that length and enough weight, then derives d. randomPrime filters candidates and
 * isValidPrime runs the primality checks. init must come first.
 */
package o;

import java.math.BigInteger;

public final class RsaKeyGenerator implements KeyPairProducer {
    private static final BigInteger ONE = BigInteger.valueOf(1);
    public RsaKeyGenParams params;

    @Override // app.resources.KeyPairProducer
    public final GeneratedKeyPair generateKeyPair() {
        int strength = this.params.strength;
        // For an odd size p gets the extra bit, e.g. strength 2049 gives pLength 1025 and qLength
        // 1024.
        int pLength = (strength + 1) / 2;
        int qLength = strength - pLength;
        // The primes must differ by at least strength/2 - 100 bits, but never by less than
        // strength/3. For 2048 that is 924; for 512 it is 170, because 156 falls below 512/3.
        int minDiffBits = (strength / 2) - 100;
        if (minDiffBits < strength / 3) {
            minDiffBits = strength / 3;
        }
        BigInteger dLowerBound = BigInteger.valueOf(2L).pow(strength / 2);
        // Each prime must satisfy prime^2 >= 2^(strength-1), so the product of two such primes is
        // at least 2^(strength-1), which has strength bits.
        BigInteger squaredBound = ONE.shiftLeft(strength - 1);
        BigInteger minDiff = ONE.shiftLeft(minDiffBits);
        GeneratedKeyPair key = null;
        boolean done = false;
        generate:
        while (!done) {
            BigInteger e = this.params.publicExponent;
            while (true) {
                BigInteger p = randomPrime(pLength, e, squaredBound);
                while (true) {
                    BigInteger q = randomPrime(qLength, e, squaredBound);
                    BigInteger diff = q.subtract(p).abs();
                    // A pair that is too close is rejected and only q is redrawn; the difference
                    // needs at least minDiffBits bits and must exceed 2^minDiffBits.
                    if (diff.bitLength() < minDiffBits || diff.compareTo(minDiff) <= 0) {
                        continue;
                    }
                    BigInteger n = p.multiply(q);
                    if (n.bitLength() != strength) {
                        // On a modulus of the wrong length, p becomes the larger of the two primes
                        // before a new q is drawn.
                        p = p.max(q);
                        continue;
                    }
                    // a modulus of too low weight makes p be chosen again
                    if (WeightCalculator.weight(n) < (strength >> 2)) {
                        break;
                    }
                    // After this swap p is the larger prime, which the CRT values below rely on,
                    // e.g. qInv = q^-1 mod p.
                    if (p.compareTo(q) < 0) {
                        BigInteger tmp = p;
                        p = q;
                        q = tmp;
                    }
                    BigInteger p1 = p.subtract(ONE);
                    BigInteger q1 = q.subtract(ONE);
                    BigInteger lcm = p1.divide(p1.gcd(q1)).multiply(q1);
                    // d is e^-1 modulo lcm(p-1, q-1). It exists because randomPrime accepts only
                    // primes with gcd(e, prime-1) = 1, so e is coprime to the lcm as well.
                    BigInteger d = e.modInverse(lcm);
                    if (d.compareTo(dLowerBound) > 0) {
                        key = new GeneratedKeyPair(new RsaKeyParams(false, n, e), new RsaCrtPrivateKeyParams(n, e, d, p, q, d.remainder(p1), d.remainder(q1), q.modInverse(p)));
                        done = true;
                    }
                    // Control goes back to the outer loop whether or not a key was built. If d did
                    // not exceed 2^(strength/2), done stays false and both primes are drawn again.
                    continue generate;
                }
            }
        }
        return key;
    }

    private BigInteger randomPrime(int bits, BigInteger e, BigInteger sqrdBound) {
        // Up to five times the bit length attempts are made, e.g. 5120 for 1024 bits, before
        // IllegalStateException is thrown.
        int maxLength = bits * 5;
        for (int i = 0; i != maxLength; i++) {
            BigInteger aPrime = RandomPrimes.create(bits, 1, this.params.random);
            // A candidate is accepted only if prime mod e != 1, its square reaches sqrdBound, it
            // passes isValidPrime and gcd(e, prime-1) = 1. The checks run left to right and stop
            // at the first failure.
            if (!aPrime.mod(e).equals(ONE) && aPrime.multiply(aPrime).compareTo(sqrdBound) >= 0 && isValidPrime(aPrime) && e.gcd(aPrime.subtract(ONE)).equals(ONE)) {
                return aPrime;
            }
        }
        throw new IllegalStateException("unable to generate prime number for RSA key");
    }

    private boolean isValidPrime(BigInteger prime) {
        int iterations;
        // Rounds fall as the prime gets longer and rise with certainty. A 1024-bit prime at
        // certainty 128 gets (128 - 112 + 1) / 2 + 5 = 13, a 2048-bit prime at certainty 100 gets
        // 3, and a prime under 512 bits at certainty 80 gets 40.
        if (prime.bitLength() >= 1536) {
            if (this.params.certainty <= 100) {
                iterations = 3;
            } else if (this.params.certainty <= 128) {
                iterations = 4;
            } else {
                iterations = (((this.params.certainty - 128) + 1) / 2) + 4;
            }
        } else {
            if (prime.bitLength() >= 1024) {
                iterations = 4;
                if (this.params.certainty > 100) {
                    if (this.params.certainty <= 112) {
                        iterations = 5;
                    } else {
                        iterations = (((this.params.certainty - 112) + 1) / 2) + 5;
                    }
                }
            } else if (prime.bitLength() >= 512) {
                iterations = 5;
                if (this.params.certainty > 80) {
                    if (this.params.certainty <= 100) {
                        iterations = 7;
                    } else {
                        iterations = (((this.params.certainty - 100) + 1) / 2) + 7;
                    }
                }
            } else if (this.params.certainty <= 80) {
                iterations = 40;
            } else {
                iterations = (((this.params.certainty - 80) + 1) / 2) + 40;
            }
        }
        return !PrimeTests.hasSmallFactors(prime) && PrimeTests.isProbablePrime(prime, this.params.random, iterations);
    }

    @Override // app.resources.KeyPairProducer
    public final void init(KeyGenParams p) {
        this.params = (RsaKeyGenParams) p;
    }
}
