/*
 * Gzips bytes and then passes them through CipherUtil.crypt with the key given at construction.
 * Decoding undoes the two steps in reverse order. One instance serves as both Codec and Decoder,
 * and reports type 4 either way.
 */
package app.resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressingCodec implements Codec, Decoder {
    public final byte[] key;
    /**
     * Holds only the value 4, the same value getType returns.
     */
    public final HashSet supportedTypes = new HashSet();

    public CompressingCodec(byte[] key) {
        this.key = key;
        this.supportedTypes.add(4);
    }

    @Override
    public byte[] encode(byte[] input) {
        byte[] compressed;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            OutputStream gzip = new GZIPOutputStream(buffer);

            try {
                gzip.write(input);
                // Each IOException is wrapped in a RuntimeException, and the outer catch wraps any
                // failure again.
                gzip.flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                try {
                    // Closing in finally writes the gzip trailer, so the buffer is read only after
                    // this point.
                    gzip.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            compressed = buffer.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Gzip first, then run the result through the cipher with the key
        return CipherUtil.crypt(1, compressed, this.key);
    }

    @Override
    public byte[] decode(byte[] input) {
        // Decryption must come first because encode encrypted the gzip output last.
        byte[] decrypted = CipherUtil.crypt(2, input, this.key);

        try {
            GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(decrypted));
            // Reads the gzip stream to its end and returns the decompressed bytes.
            return kotlin.io.ByteStreamsKt.readBytes(gzip);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public Set<Integer> getSupportedTypes() {
        return this.supportedTypes;
    }
}
