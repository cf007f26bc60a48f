/*
 * Contract for types that write themselves to and read themselves from a JSONObject; optString
 * returns null instead of throwing when the key cannot be read.
 */
package app.resources;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
  JSONObject toJson() throws JSONException;
  void fromJson(JSONObject json) throws JSONException;
  static String optString(JSONObject json, String key) {
    String value;
    try {
      value = json.getString(key);
    } catch (Exception e) {
      value = null;
    }
    return value;
  }
}
