package app.resources;

/**
 * receive event message, without auto un-register logic.
 */
public interface EventReceiver {
    /**
     * Called from BaseSubscriber.dispatch on the thread chosen by the subscriber type. Exceptions
     * thrown here are caught and logged there.
     */
    void onEventMessageReceive(EventMessage message);
}
