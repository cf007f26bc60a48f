/*
 * Creates one EventBus per instance on first use and hands out subscribers and a publisher bound
 * to it. Subscribers come back unregistered with an empty action filter, so callers must add
 * actions and then register. Messages reach only subscribers made by the same instance as the
 * publisher.
 */
package app.resources;

import org.greenrobot.eventbus.EventBus;

/**
 * event bus core, access it via a concrete subclass.
 */
public abstract class EventBusCore {

    private Object registryLock = new Object();
    private EventBus registry;

    private Object publisherLock = new Object();
    private EventPublisher publisher;

    public Subscriber createMainSubscriber(EventReceiver receiver) {
        return new MainSubscriber(getRegistry(), receiver);
    }

    public Subscriber createBackgroundSubscriber(EventReceiver receiver) {
        return new BackgroundSubscriber(getRegistry(), receiver);
    }

    public Subscriber createPostingSubscriber(EventReceiver receiver) {
        return new PostingSubscriber(getRegistry(), receiver);
    }

    public Subscriber createAsyncSubscriber(EventReceiver receiver) {
        return new AsyncSubscriber(getRegistry(), receiver);
    }

    public EventPublisher getPublisher() {
        // getRegistry runs while publisherLock is held; it never takes publisherLock itself, so
        // this nesting cannot deadlock.
        synchronized (publisherLock) {
            if (publisher == null) {
                publisher = new EventPublisher(getRegistry());
            }
            return publisher;
        }
    }

    public EventBus getRegistry() {
        synchronized (registryLock) {
            if (registry == null) {
                registry = new EventBus();
            }
            return registry;
        }
    }
}
