/*
 * Converts between string maps or lists and org.json objects, reading every value back as text. A
 * null input gives null. The OrEmpty and OrDefault variants replace that null with an empty
 * collection or the given default.
 */
package app.resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils3 {
    public static JSONObject toJsonObject(Map<String, String> queryParamMap) {
        if (queryParamMap == null) {
            return null;
        }

        JSONObject result = new JSONObject();
        for (Map.Entry<String, String> entry : queryParamMap.entrySet()) {
            try {
                // putOpt leaves out an entry whose key or value is null. An exception on one entry
                // is logged and the remaining entries are still added.
                result.putOpt(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        return result;
    }

    public static JSONArray toJsonArray(List<String> list) {
        if (list == null) {
            return null;
        }

        JSONArray array = new JSONArray();
        for (String s : list) {
            array.put(s);
        }
        return array;
    }

    /**
     * Despite the name, the list holds each key's value, not the key, in the order keys() yields
     * them. optString turns a non-string value into its text.
     */
    public static List<String> keysToList(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        List<String> list = new ArrayList<>();
        for (Iterator<String> iter = obj.keys(); iter.hasNext(); ) {
            String key = iter.next();
            String value = obj.optString(key);
            list.add(value);
        }
        return list;
    }

    public static List<String> keysToListOrEmpty(JSONObject obj) {
        List<String> list = keysToList(obj);
        // The empty list is a new instance each call, so the caller may modify it.
        return list == null ? new ArrayList<String>() : list;
    }

    public static Map<String, String> jsonToMap(JSONObject json) {
        if (json == null) return null;

        // LinkedHashMap keeps the keys in the order the JSON object yields them.
        Map<String, String> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = json.optString(key);
            map.put(key, value);
        }
        return map;
    }

    public static Map<String, String> jsonToMapOrDefault(JSONObject obj, Map<String, String> defaultValue) {
        Map<String, String> map = jsonToMap(obj);
        // defaultValue is returned only when obj is null; a non-null but empty object still gives
        // an empty map.
        return map == null ? defaultValue : map;
    }

    public static Map<String, String> jsonToMapOrEmpty(JSONObject obj) {
        Map<String, String> map = jsonToMap(obj);
        return map == null ? new LinkedHashMap<String, String>() : map;
    }
}
