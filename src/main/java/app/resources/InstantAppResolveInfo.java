/*
 * Parses a JSON authentication response string; a malformed string makes the constructor throw
 * JSONException.
 */
package app.resources;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class InstantAppResolveInfo implements Serializable {

    public InstantAppResolveInfo(String authenticationResponseObject) throws JSONException
    {
        JSONObject response = new JSONObject(authenticationResponseObject);

        // If a key is absent, optString returns the empty-string default instead of throwing.
        response.optString("CAVV", "");
        response.optString("ECIFlag", "");
        response.optString("XID", "");
        response.optString("PAResStatus", "");
        response.optString("SignatureVerification", "");
        response.optString("Enrolled", "");
    }

}
