/*
 * Supplies two ids: a persistent identifier kept in the "session" shared preferences and a
 * per-process session id. Each is cached in a static field after first use.
 */
package app.resources;

import android.content.SharedPreferences;

import java.util.UUID;

public class SessionIdentifier {
    private static SharedPreferences prefs;
    private static String identifier;
    private static String sessionId;

    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            // Mode 4 is MODE_MULTI_PROCESS.
            prefs = AppContext2.getContext().getSharedPreferences("session", 4);
        }
        return prefs;
    }

    public static String getIdentifier() {
        try {
            // If loading throws, the error is logged and null is returned, and the next call tries
            // again.
            if (identifier == null) {
                identifier = loadOrCreateIdentifier();
            }
        } catch (Exception e) {
            Logger2.logError("getIdentifier error -> " + e.getMessage());
        }
        return identifier;
    }

    public static String getSessionId() {
        try {
            if (sessionId == null) {
                // A random UUID with its hyphens removed gives 32 hex characters; it is not
                // persisted, so each process gets a new one.
                sessionId = UUID.randomUUID().toString().replace("-", "");
            }
        } catch (Exception e) {
            Logger2.logError("getSessionId error -> " + e.getMessage());
        }
        return sessionId;
    }

    private static String loadOrCreateIdentifier() {
        String identifier = getPrefs().getString("sdk_identifier", null);
        if (identifier == null) {
            // The stored value is "lt" followed by a generated id, saved with apply, which writes
            // asynchronously.
            identifier = "lt" + IdUtils.generateId();
            getPrefs().edit().putString("sdk_identifier", identifier).apply();
        }
        return identifier;
    }
}
