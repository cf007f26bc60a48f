package app.resources;

import java.util.Collections;
import java.util.Set;

/**
 * The default codec of AnalysisConfig: bytes pass unchanged. Type 2, the first data version that
 * EventCache stores as bytes.
 */
public class IdentityConfig implements Codec, Decoder {

    @Override
    public byte[] encode(byte[] input) {
        return input;
    }

    @Override
    public byte[] decode(byte[] input) {
        return input;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public Set<Integer> getSupportedTypes() {
        return Collections.singleton(2);
    }
}
