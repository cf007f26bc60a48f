/*
 * Holds an immutable set of header fields (algorithm, optional type and content type, critical
 * names and custom parameters) and turns them into a JSON object. parseAlgorithm works in the
 * other direction, reading the "alg" member of a parsed JSON object. The constructor copies the
 * critical set and the parameter map into new collections wrapped as unmodifiable, so later
 * changes to the caller's collections do not reach this object.
 */
package app.resources;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class LegacyRequest implements Serializable {
    /**
     * Shared read-only map used when no parameters are given, so toJsonObject never builds from a
     * null map.
     */
    private static final Map<String, Object> EMPTY_MAP = Collections.unmodifiableMap(new HashMap<>());
    private final Algorithm algorithm;
    private final JsonValue type;
    private final String contentType;
    public final Set<String> critical;
    public final Map<String, Object> parameters;
    public final Extras extras;

    protected LegacyRequest(Algorithm algorithm, JsonValue type, String contentType, Set<String> critical, Map<String, Object> parameters, Extras extras) {
        // A null algorithm is rejected before any field is set; type, contentType and extras may
        // be null.
        if (algorithm == null) {
            throw new IllegalArgumentException("The algorithm \"alg\" header parameter must not be null");
        } else {
            this.algorithm = algorithm;
            this.type = type;
            this.contentType = contentType;
            // Null stays null here rather than becoming empty; toJsonObject omits "crit" both when
            // it is null and when it is empty.
            if (critical != null) {
                this.critical = Collections.unmodifiableSet(new HashSet<>(critical));
            } else {
                this.critical = null;
            }

            if (parameters != null) {
                this.parameters = Collections.unmodifiableMap(new HashMap<>(parameters));
            } else {
                this.parameters = EMPTY_MAP;
            }

            this.extras = extras;
        }
    }

    public Algorithm getAlgorithm() {
        return this.algorithm;
    }

    public JsonObject toJsonObject() {
        // Starts from the custom parameters, then adds the standard members after them.
        JsonObject command = new JsonObject(this.parameters);
        command.put("alg", this.algorithm.toString());
        if (this.type != null) {
            command.put("typ", this.type.toString());
        }

        if (this.contentType != null) {
            command.put("cty", this.contentType);
        }

        if (this.critical != null && !this.critical.isEmpty()) {
            JsonArray array = new JsonArray();
            for (String application : this.critical) {
                array.add(application);
            }

            command.put("crit", array);
        }

        return command;
    }

    @Override
    public String toString() {
        return this.toJsonObject().toString();
    }

    public static Algorithm parseAlgorithm(JsonObject command) throws ParseException {
        String algName = JsonUtil.getParameter(command, "alg", String.class);
        // Both an absent "alg" and a non-string one that JsonUtil yields as null fail here, with
        // error offset 0.
        if (algName == null) {
            throw new ParseException("Missing \"alg\" in header JSON object", 0);
        } else {
            // The default algorithm is matched by name first. Otherwise an "enc" member selects
            // the encryption lookup, so {"alg":"X","enc":...} goes to
            // AlgorithmFactory.forEncryption("X") and {"alg":"X"} goes to
            // StandardAlgorithms.fromName("X").
            Algorithm alg = Algorithm.DEFAULT;
            if (algName.equals(alg.name)) {
                return alg;
            } else {
                return command.containsKey("enc")
                        ? AlgorithmFactory.forEncryption(algName)
                        : StandardAlgorithms.fromName(algName);
            }
        }
    }
}
