package app.resources;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraDeviceImpl extends JSONArray {
  private final String tag;
  CameraDeviceImpl() {
    this.tag = CameraDeviceImpl.class.getSimpleName();
  }

  CameraDeviceImpl(String source) throws JSONException {
    super(source);
    this.tag = CameraDeviceImpl.class.getSimpleName();
  }

  /**
   * Returns the first object whose value for every key of the filter equals the filter's value.
   * A key the object does not have counts as matching only if it equals excludeKey.
   * An empty filter matches nothing.
   */
  public final JSONObject findMatching(HashMap<String, String> filter, String excludeKey) {
    try {
      // A non-object entry makes getJSONObject throw, which ends the whole search with null even
      // if a later entry would match.
      for (int i = 0; i < length(); i++) {
        JSONObject jsonObject = getJSONObject(i);
        boolean matches = false;
        // Every filter key must pass; the first failing key stops the check for this object.
        for (String key : filter.keySet()) {
          if ((jsonObject.has(key) && jsonObject.getString(key).equals(filter.get(key)))
              || (!jsonObject.has(key) && key.equals(excludeKey))) {
            matches = true;
          } else {
            matches = false;
            break;
          }
        }
        if (matches) {
          return jsonObject;
        }
      }
    } catch (JSONException e) {
      return null;
    }
    return null;
  }

  /**
   * Removes the entry that is the same instance as logsObject and appends anotherLogsObject.
   * Nothing changes if anotherLogsObject is null.
   */
  public final void replaceObject(JSONObject logsObject, JSONObject anotherLogsObject) {
    try {
      // Comparison is by identity, so an equal but distinct object is never replaced; the
      // replacement goes to the end, not to index i.
      for (int i = 0; i < length(); i++) {
        if (getJSONObject(i) == logsObject && anotherLogsObject != null) {
          remove(i);
          put(anotherLogsObject);
          return;
        }
      }
    } catch (JSONException exp) {
      Log.e(tag, new StringBuilder("Exception during replacing logs JSON. Error: ").append(exp.getLocalizedMessage()).toString());
    }

  }
}
