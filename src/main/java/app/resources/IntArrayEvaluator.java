/*
 * Combines BluetoothMap and PublicKey with an accessor that returns a BigInteger.
 */
package app.resources;

import java.math.BigInteger;
import java.security.PublicKey;

public interface IntArrayEvaluator extends BluetoothMap, PublicKey {
    BigInteger onTransact();
}
