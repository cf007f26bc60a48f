/*
 * Encodes a byte array and reports an integer type for that encoding.
 */
package app.resources;

public interface Codec {
    byte[] encode(byte[] input);

    int getType();
}
