/*
 * Loadable that builds a LoadedSequence from everything its ElementReader returns; load lets
 * IOException through while toObject wraps it in an unchecked IllegalStateException.
 */
package app;

import java.io.IOException;

public final class SequenceLoader implements Loadable {
    private ElementReader reader;

    public SequenceLoader(ElementReader reader) {
        this.reader = reader;
    }

    @Override
    public final LoadedObject toObject() {
        try {
            return load();
        } catch (IOException e) {
            // Carries over the message text only, with no cause attached.
            throw new IllegalStateException(e.getMessage());
        }
    }

    @Override
    public final LoadedObject load() throws IOException {
        return new LoadedSequence(this.reader.readElements());
    }
}
