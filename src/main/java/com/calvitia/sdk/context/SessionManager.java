/*
 * Provides two ids: a persistent identifier kept in the "session" preferences and reused across
 * launches, and a session id held only in memory, so each new process gets a fresh one. Both are
 * created lazily and cached in static fields.
 */
package com.calvitia.sdk.context;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvitia.sdk.logger.AppLogger;

import java.util.UUID;

public class SessionManager {

    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = HostContext.getContext().getSharedPreferences("session", Context.MODE_MULTI_PROCESS);
        }
        return prefs;
    }

    /**
     * Persistent identifier, stored in the "session" preferences.
     */
    public static String identifier;

    public static String getIdentifier() {
        try {
            if (identifier == null) {
                identifier = loadOrCreateIdentifier();
            }
        } catch (Exception e) {
            // After a failure the error is logged, null is returned, and the next call tries
            // again.
            AppLogger.e("getIdentifier error -> " + e.getMessage());
        }
        return identifier;
    }

    /**
     * Random session id, created once per process.
     */
    public static String sessionId;

    public static String getSessionId() {
        try {
            if (sessionId == null) {
                // A random UUID with its dashes removed, giving 32 hex characters.
                sessionId = UUID.randomUUID().toString().replace("-", "");
            }
        } catch (Exception e) {
            AppLogger.e("getSessionId error -> " + e.getMessage());
        }
        return sessionId;
    }

    /**
     * Reads the stored identifier, or creates a random one and stores it.
     */
    public static String loadOrCreateIdentifier() {
        String storedId = getPrefs().getString("sdk_identifier", null);
        if (storedId == null) {
            storedId = UUID.randomUUID().toString().replace("-", "");
            // apply writes asynchronously, so the value is visible in memory at once but may reach
            // disk later.
            getPrefs().edit().putString("sdk_identifier", storedId).apply();
        }
        return storedId;
    }
}
