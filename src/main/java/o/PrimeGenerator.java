/*
 * Builds prime-group parameters from a pair of safe primes. The public certainty, bitLength and
 * random fields must be set before generate is called, since generate reads all three.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class PrimeGenerator {
    private static final BigInteger TWO = BigInteger.valueOf(2);
    public int bitLength;
    public int certainty;
    public SecureRandom random;

    public final PrimeGroupParams generate() {
        BigInteger[] primes = SafePrimeHelper.generateSafePrimes(this.certainty, this.bitLength, this.random);
        BigInteger bigInteger = primes[0];
        BigInteger bigInteger2 = primes[1];
        // primes[0] is also the input to selectGenerator, and primes[1] goes third; TWO and a null
        // fill the last two arguments.
        return new PrimeGroupParams(bigInteger, SafePrimeHelper.selectGenerator(bigInteger, this.random), bigInteger2, TWO, null);
    }
}
