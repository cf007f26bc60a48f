/*
 * Parameter-spec marker type whose static getBytes returns ByteArrays.copy of a null array.
 */
package app;

import java.security.spec.AlgorithmParameterSpec;

public class BaseParameterSpec implements AlgorithmParameterSpec {
    public static byte[] getBytes() {
        return ByteArrays.copy((byte[]) null);
    }
}
