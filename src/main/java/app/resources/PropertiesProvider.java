/*
 * Builds a string property map from a batch of events; RequestBody2 uses it for headers and public
 * properties.
 */
package app.resources;

import java.util.List;
import java.util.Map;

public interface PropertiesProvider {
    Map<String, String> getProperties(List<EventData> events);
}
