/*
 * Destination for events: write takes one event, and EventTracker.flush calls flush.
 */
package app.resources;

public interface EventSink {
    void write(EventData eventData);

    void flush();
}
