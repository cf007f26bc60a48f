package app.resources;

import java.util.ArrayDeque;

/**
 * FIFO of messages for EventTracker: enqueue keeps them until dispatch hands each, in order, to
 * the callback. Dispatch runs on the caller's thread, one drain at a time.
 */
public class EventQueue<T> {
    private final ArrayDeque<T> messages = new ArrayDeque<>();
    private MessageCallback callback;

    public EventQueue<T> setCallback(MessageCallback callback) {
        this.callback = callback;
        return this;
    }

    public synchronized void enqueue(T message) {
        messages.add(message);
    }

    public synchronized void dispatch() {
        T message;
        while ((message = messages.poll()) != null) {
            callback.onMessage(message);
        }
    }
}
