package app.resources;

/**
 * auto un-register when shouldUnRegister() returns true after onEventMessage() called.
 */
public interface AutoUnRegisterReceiver {
    /**
     * Polled before each delivery. true unregisters the subscriber and drops that message. It is
     * only consulted when the receiver is also an EventReceiver.
     */
    boolean shouldUnRegister();
}
