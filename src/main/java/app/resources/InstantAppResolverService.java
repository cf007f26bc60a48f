/*
 * Provides a shared singleton SoundTriggerModule with an empty payload. Its serialized form is a
 * marker of 5, a length of zero, then the empty byte array.
 */
package app.resources;

import java.io.IOException;

public final class InstantAppResolverService extends SoundTriggerModule {
    public static final InstantAppResolverService INSTANCE = new InstantAppResolverService();
    /**
     * A shared zero-length array, so serializing allocates nothing per call.
     */
    private static final byte[] EMPTY = new byte[0];

    @Override
    final int onTransact() {
        return 2;
    }

    @Override
    final boolean asBinder() {
        return false;
    }

    @Override
    final void asInterface(SqliteWrapper wrapper) throws IOException {
        byte[] bytes = EMPTY;
        wrapper.onTransact(5);
        wrapper.asBinder(bytes.length);
        wrapper.onTransact.write(bytes);
    }
}
