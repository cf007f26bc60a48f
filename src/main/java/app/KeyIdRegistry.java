/*
 * Two-way lookup between int ids and string keys composed from a KeyedItem's scope, name and
 * qualifier. A HashMap resolves key to id and a SparseArray resolves id to key; put and remove
 * update both so either side can be queried.
 */
package app;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class KeyIdRegistry {
    @NonNull
    private final HashMap<String, Integer> idsByKey;
    @NonNull
    private final SparseArray<String> keysById;

    KeyIdRegistry() {
        this(new HashMap<>(), new SparseArray<>());
    }

    KeyIdRegistry(@NonNull HashMap<String, Integer> idsByKey, @NonNull SparseArray<String> keysById) {
        this.idsByKey = idsByKey;
        this.keysById = keysById;
    }

    @Nullable
    public Integer getId(@NonNull KeyedItem item) {
        // Items whose composed keys are equal share one id even when they are distinct objects.
        Integer id = this.idsByKey.get(keyOf(item));
        return id != null ? id : null;
    }

    /**
     * Unknown ids are ignored; the key is found through the id so both maps drop the same pair.
     */
    public void remove(int id) {
        String key = this.keysById.get(id);
        if (key != null) {
            this.idsByKey.remove(key);
            this.keysById.remove(id);
        }
    }

    /**
     * A later put for the same key replaces its id in idsByKey.
     */
    public void put(@NonNull KeyedItem item, int id) {
        String key = keyOf(item);
        this.idsByKey.put(key, id);
        this.keysById.put(id, key);
    }

    String keyOf(@NonNull KeyedItem item) {
        // The parts are joined with no separator, so scope "a" with name "bc" and scope "ab" with
        // name "c" give the same key when the qualifiers match.
        return item.getScope() + item.getName() + item.getQualifier();
    }
}
