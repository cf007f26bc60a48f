/*
 * Stores an integer state per component and per user in SharedPreferences, with keys of the form
 * package@class. forUser lazily creates one UserState per user id under the class lock and keeps
 * it in a static SparseArray, so later calls for the same id get the same instance. Each UserState
 * opens its preferences file through BinderProvider.getContext, so that context must be available
 * before forUser first runs for a user.
 */
package app.resources;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.Map;

/**
 *  Per-user cache of the stored component states.
 */
public class UserStateCache {
    private static int lastSequence = 1;
    /**
     * Entries are added by forUser and never removed here, so each user's preferences stay open
     * for the life of the process.
     */
    private static SparseArray<UserState> cache = new SparseArray<>();
    private static int sequence;

    public static UserState forUser(int userId) {
        // The class lock makes check-then-create atomic, so two threads cannot create separate
        // UserState objects for the same user.
        synchronized (UserStateCache.class) {
            lastSequence = (sequence + 49) % 128;
            UserState state = cache.get(userId);
            if (state == null) {
                state = new UserState(userId);
                cache.put(userId, state);
            }
            int i = sequence + 121;
            lastSequence = i % 128;
            if (i % 2 != 0) {
                return state;
            }
            throw null;
        }
    }

    public static class UserState {
        private static int lastSequence = 1;
        private static int sequence;
        /**
         * One private preferences file per user, for example "user_component_state_10" for user
         * 10.
         */
        private final SharedPreferences prefs;

        private UserState(int userId) {
            prefs = BinderProvider.getContext().getSharedPreferences(
                    "user_component_state_" + userId, Context.MODE_PRIVATE);
        }

        /**
         * @return the stored state of the component
         */
        public int getState(ComponentName componentName) {
            int i = sequence + 51;
            lastSequence = i % 128;
            int state = i % 2 == 0 ? prefs.getInt(keyFor(componentName), 1)
                    : prefs.getInt(keyFor(componentName), 0);
            int i2 = lastSequence + 87;
            sequence = i2 % 128;
            if (!(i2 % 2 != 0)) {
                return state;
            }
            throw null;
        }

        /**
         * @param enable the state to store for the component
         */
        public void setState(ComponentName componentName, int enable) {
            sequence = (lastSequence + 21) % 128;
            // apply writes to disk asynchronously, but the new value is visible to the next
            // getState right away.
            prefs.edit().putInt(keyFor(componentName), enable).apply();
            sequence = (lastSequence + 87) % 128;
        }

        public void removePackage(String packageName) {
            // A null map ends the call with nothing removed.
            Map<String, ?> values = prefs.getAll();
            if (values == null) {
                sequence = (lastSequence + 57) % 128;
                return;
            }
            for (String key : values.keySet()) {
                if (key.startsWith(packageName + "@")) {
                    prefs.edit().remove(key).apply();
                    sequence = (lastSequence + 97) % 128;
                }
            }
        }

        public void clear() {
            int i = sequence;
            int i2 = i + 93;
            lastSequence = i2 % 128;
            boolean even = i2 % 2 == 0;
            // Removes every stored state for this user in one edit.
            prefs.edit().clear().apply();
            if (even) {
                throw null;
            }
        }

        private String keyFor(ComponentName componentName) {
            String key = componentName.getPackageName() + "@" + componentName.getClassName();
            int i = sequence;
            lastSequence = (i + 19) % 128;
            if (i % 2 == 0) {
                return key;
            }
            throw null;
        }
    }

    static {
        int i = lastSequence + 97;
        sequence = i % 128;
        if (i % 2 != 0) {
            int i1 = 20 / 0;
        }
    }
}
