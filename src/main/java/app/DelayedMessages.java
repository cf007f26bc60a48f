/*
 * Thin wrapper over MessageScheduler that handles messages by int id with one shared timeout, 1500
 * ms unless changed. schedule restarts an id's timer, runNow fires it at once, and cancel stops it
 * and drops it from the scheduler.
 */
package app;

import androidx.annotation.NonNull;

class DelayedMessages {
    private final MessageScheduler delegate;
    /**
     * Package-visible and mutable; a change affects only later schedule calls.
     */
    long timeoutMs;

    DelayedMessages(@NonNull MessageScheduler.Callback callback) {
        this(new MessageScheduler(callback));
    }

    DelayedMessages(@NonNull MessageScheduler scheduler) {
        this.delegate = scheduler;
        this.timeoutMs = 1500;
    }

    void clear() {
        this.delegate.clear();
    }

    boolean isIdle(int id) {
        return !this.delegate.isPending(id);
    }

    void schedule(int id) {
        // Cancelling first means repeated schedule calls restart the countdown instead of queuing
        // several runs.
        this.delegate.cancel(id);
        this.delegate.schedule(id, this.timeoutMs);
    }

    void runNow(int id) {
        this.delegate.cancel(id);
        try {
            // prepare is invoked only when the scheduler no longer reports the id pending after
            // the cancel.
            if (!this.delegate.isPending(id)) {
                this.delegate.prepare(id);
            }
        } finally {
            // In finally so run is still reached if prepare throws; that exception then propagates
            // after run returns.
            this.delegate.run(id);
        }
    }

    void cancel(int id) {
        this.delegate.cancel(id);
        this.delegate.drop(id);
    }
}
