/*
 * Decodes a byte array and lists the integer types it can decode.
 */
package app.resources;

import java.util.Set;

public interface Decoder {
    byte[] decode(byte[] input);

    Set<Integer> getSupportedTypes();
}
