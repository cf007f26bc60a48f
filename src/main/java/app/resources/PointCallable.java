/*
 * Wraps a BackgroundTask as a Callable so it can be submitted wherever a Callable is expected.
 */
package app.resources;

import java.util.concurrent.Callable;

public final class PointCallable implements Callable {
    public final BackgroundTask point;

    public PointCallable(final BackgroundTask point) {
        this.point = point;
    }

    @Override
    public final Object call() throws java.lang.Exception {
        // Any exception thrown by execute passes out of call, and on success call returns null.
        this.point.execute();
        return null;
    }
}
