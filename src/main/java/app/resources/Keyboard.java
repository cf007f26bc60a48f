/*
 * Serializable holder pairing an int id with a byte array; copy and clone both build a new
 * instance from the same id and the result of getData.
 */
package app.resources;

import java.io.Serializable;

public final class Keyboard implements Serializable {
    final int id;
    private final byte[] data;

    protected final Keyboard copy() {
        return new Keyboard(this.id, getData());
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        return new Keyboard(this.id, getData());
    }

    protected Keyboard(int id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Every read of the array, including those by copy and clone, goes through
     * KeyphraseMetadata.asBinder rather than returning the field directly.
     */
    public final byte[] getData() {
        return KeyphraseMetadata.asBinder(this.data);
    }
}
