/*
 * Adapts one CallTarget.resolve call, with its source and context fixed at construction, into a
 * Callable that can be submitted to an executor.
 */
package o;

import java.lang.Exception;
import java.lang.Object;
import java.util.concurrent.Callable;

public final class ResolveCallable implements Callable<Object> {
    public final CallTarget target;
    public final ResolveSource source;
    public final ResolveContext context;

    public ResolveCallable(CallTarget target, ResolveSource source, ResolveContext context) {
        this.target = target;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        // Exceptions from resolve propagate out of call; a normal run returns null.
        this.target.resolve(this.source, this.context);
        return null;
    }
}
