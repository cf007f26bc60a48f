/*
 * Holds a name and a JSONObject; its chaining setters are package-private, so only code in
 * app.resources fills it while other packages just read.
 */
package app.resources;

import org.json.JSONObject;

public final class ResultBuilder {
    private String name;
    private JSONObject json;

    ResultBuilder setJson(JSONObject json) {
        this.json = json;
        return this;
    }

    public String getName() {
        return this.name;
    }

    ResultBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public JSONObject getJson() {
        return this.json;
    }
}
