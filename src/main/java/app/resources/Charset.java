/*
 * Callback interface whose notifyResult receives a value and a channel list, both declared
 * non-null.
 */
package app.resources;

public interface Charset {
    void notifyResult(@androidx.annotation.NonNull BigInteger value,
            @androidx.annotation.NonNull java.util.List<ReadableByteChannel> channels);
}
