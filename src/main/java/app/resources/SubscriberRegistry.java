package app.resources;

import org.greenrobot.eventbus.EventBus;

/**
 * The subscribers of one event bus, kept by greenrobot's EventBus: each subscriber's @Subscribe
 * method (MainSubscriber, BackgroundSubscriber, ...) picks the thread it receives on, and post
 * hands an EventMessage to every registered one.
 */
public class SubscriberRegistry {

    private final EventBus bus = EventBus.builder()
            .logNoSubscriberMessages(false)
            .sendNoSubscriberEvent(false)
            .build();

    public boolean isRegistered(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(EventMessage message) {
        bus.post(message);
    }
}
