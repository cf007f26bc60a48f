/*
 * Adapts one CallTarget.apply call, with its input and scheduler fixed at construction, into a
 * Callable that can be submitted to an executor.
 */
package o;

import java.lang.Exception;
import java.lang.Object;
import java.util.concurrent.Callable;

public final class ApplyCallable implements Callable<Object> {
    public final CallTarget target;
    public final ApplyInput input;
    public final TaskScheduler scheduler;

    public ApplyCallable(CallTarget target, ApplyInput input, TaskScheduler scheduler) {
        this.target = target;
        this.input = input;
        this.scheduler = scheduler;
    }

    @Override
    public final Object call() throws Exception {
        this.target.apply(this.input, this.scheduler);
        // Exceptions from apply propagate out of call unchanged.
        return null;
    }
}
