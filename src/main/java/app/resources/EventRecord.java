package app.resources;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event entry, serialized as JSON in this format:
 * { event or error, detail, timestamp }
 */
public final class EventRecord {

    boolean suppressEvent;
    java.lang.String event;
    java.lang.String detail;
    java.lang.String error;
    java.lang.String timestamp;
    java.lang.String tag;

    // Writes "error" instead of "event" when suppressEvent is set; returns null on a JSON error.
    public final JSONObject toJson() {
        JSONObject jsonobject = new JSONObject();
        try {
            // With suppressEvent set, only "error" is written and event is dropped. tag is never
            // written.
            if (!suppressEvent) {
                jsonobject.put("event", event);
            } else {
                jsonobject.put("error", error);
            }

            // A null field is left out, since put with a null value removes the key.
            jsonobject.put("detail", detail);
            jsonobject.put("timestamp", timestamp);
        } catch (JSONException e) {
            return null;
        }
        return jsonobject;
    }
}
