/*
 * Receives each tracked event with a non-empty id and may inspect or change it before it is
 * written to the sink.
 */
package app.resources;

public interface EventProcessor {
    void process(EventData eventData);
}
