/*
 * Funnels onNext, onError and onComplete from possibly concurrent callers into one downstream
 * subscriber so its calls do not overlap. A caller that finds another signal in progress queues
 * its notification instead, and the emitting thread replays the queue through drainLoop after its
 * own delivery. The emitting flag and queue change only under the object's lock, while the
 * volatile done flag gives a lock-free early exit. onSubscribe must run first, since onNext,
 * request and cancel use upstream.
 */
package app.resources;

public final class SerializedSubscriber<T> implements Subscriber<T>, Subscription {
    static final int QUEUE_CAPACITY = 4;
    final Subscriber3<? super T> downstream;
    Subscription upstream;
    final boolean delayError;
    /**
     * True while one thread owns delivery to downstream; other threads then queue instead of
     * calling it.
     */
    boolean emitting;
    volatile boolean done;
    /**
     * Created lazily by whichever signal first finds delivery busy, and taken and cleared by
     * drainLoop.
     */
    BufferedQueue<Object> queue;

    public SerializedSubscriber(Subscriber3<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedSubscriber(@Nullable2 Subscriber3<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(@Nullable2 Subscription subscription) {
        // Only a subscription accepted by SubscriptionHelper.validate is kept, and downstream then
        // gets this object so its request and cancel pass through.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(@Nullable2 T value) {
        if (this.done) {
            return;
        }
        // A null value breaks the protocol: upstream is cancelled and the failure goes through
        // onError like any other error.
        if (value == null) {
            this.upstream.cancel();
            this.onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
            return;
        }
        BufferedQueue<Object> bufferedQueue = null;
        synchronized (this) {
            // Rechecked under the lock because a terminal signal may have landed after the
            // unlocked check.
            if (this.done) {
                return;
            }
            if (this.emitting) {
                bufferedQueue = this.queue;
                if (bufferedQueue == null) {
                    this.queue = bufferedQueue = new BufferedQueue<Object>(4);
                }
                bufferedQueue.offer(NotificationLite.next(value));
                return;
            }
            this.emitting = true;
        }
        // Delivered outside the lock so other threads can queue meanwhile; drainLoop then hands
        // over whatever they queued.
        this.downstream.onNext(value);
        this.drainLoop();
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
            ErrorHandler.handle(throwable);
            return;
        }
        boolean alreadyDone;
        synchronized (this) {
            // Read under the lock so that of two racing onError calls only one reaches downstream;
            // the other goes to ErrorHandler.
            alreadyDone = this.done;
            if (!alreadyDone) {
                if (this.emitting) {
                    this.done = true;
                    BufferedQueue<Object> bufferedQueue = this.queue;
                    if (bufferedQueue == null) {
                        this.queue = bufferedQueue = new BufferedQueue<Object>(4);
                    }
                    Object notification = NotificationLite.error(throwable);
                    // Without delayError the error is put ahead of the queued values
                    if (this.delayError) {
                        bufferedQueue.offer(notification);
                    } else {
                        bufferedQueue.offerFirst(notification);
                    }
                    return;
                }
                this.done = true;
                this.emitting = true;
            }
        }
        if (alreadyDone) {
            ErrorHandler.handle(throwable);
            return;
        }
        this.downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) return;
            if (this.emitting) {
                BufferedQueue<Object> bufferedQueue = this.queue;
                BufferedQueue<Object> bufferedQueue2 = bufferedQueue;
                if (bufferedQueue == null) {
                    this.queue = bufferedQueue = new BufferedQueue<Object>(4);
                    bufferedQueue2 = bufferedQueue;
                }
                bufferedQueue2.offer(NotificationLite.complete());
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    // Replays queued notifications until no more arrive or a terminal one is delivered
    void drainLoop() {
        do {
            BufferedQueue<Object> bufferedQueue;
            synchronized (this) {
                bufferedQueue = this.queue;
                if (bufferedQueue == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
        } while (!bufferedQueue.accept(this.downstream));
    }

    @Override
    public void request(long l) {
        this.upstream.request(l);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
