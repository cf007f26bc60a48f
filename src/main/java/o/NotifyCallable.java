/*
 * Adapts one CallTarget.onNotify call with a fixed payload into a Callable for an executor; it
 * returns null and lets exceptions from onNotify propagate.
 */
package o;

import java.lang.Exception;
import java.lang.Object;
import java.util.concurrent.Callable;

public final class NotifyCallable implements Callable<Object> {
    public final CallTarget target;
    public final NotifyPayload t;

    public NotifyCallable(CallTarget target, NotifyPayload t) {
        this.target = target;
        this.t = t;
    }

    @Override
    public final Object call() throws Exception {
        this.target.onNotify(this.t);
        return null;
    }
}
