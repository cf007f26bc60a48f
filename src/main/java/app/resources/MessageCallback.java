package app.resources;

/**
 * Receives each message an EventQueue dispatches.
 */
public interface MessageCallback {
    void onMessage(Object message);
}
