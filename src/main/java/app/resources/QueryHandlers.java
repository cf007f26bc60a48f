/*
 * Callbacks that turn a Query into a non-null Reply builder, or measure it as a long, and may
 * throw IOException.
 */
package app.resources;

import java.io.IOException;

public interface QueryHandlers {

    interface Runner {
        @androidx.annotation.NonNull
        Reply.Builder run(Query query) throws IOException;
    }

    interface Measurer {
        long measure(Query query) throws IOException;
    }
}
