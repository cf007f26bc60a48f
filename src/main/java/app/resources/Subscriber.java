/*
 * Fluent contract: add the actions to filter on, then register; unregister stops delivery.
 */
package app.resources;

/**
 * event subscriber.
 */
public interface Subscriber {
    Subscriber addAction(String action);
    Subscriber register();
    void unregister();
}
