/*
 * Parses a JSON text once at construction and exposes the countryCode value read from it, keeping
 * the raw text and the parsed object alongside.
 */
package app;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryInfo {
    private final String json;
    private final String countryCode;
    private final JSONObject jsonObject;

    /**
     * Malformed JSON makes the JSONObject constructor throw, so no instance exists for bad input.
     */
    CountryInfo(String json) throws JSONException {
        this.json = json;
        this.jsonObject = new JSONObject(json);
        // optString, unlike getString, does not throw when the key is absent.
        this.countryCode = this.jsonObject.optString("countryCode");
    }

    @NonNull
    public String getCountryCode() {
        return this.countryCode;
    }
}
