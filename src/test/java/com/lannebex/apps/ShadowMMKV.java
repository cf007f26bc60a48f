/*
 * Replaces MMKV for the tests with plain in-memory maps, keyed by store id. mmkvWithID hands out
 * one MMKV object per id and defaultMMKV goes through it with a fixed id, so every lookup of an id
 * reaches the same shadow and sees what earlier calls wrote. Ints and booleans share one map and
 * strings have their own, while remove clears a key from both.
 */
package com.lannebex.apps;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/** Test helper: MMKV's native store cannot load on the test JVM, so each id keeps its values in maps. */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Static, so stores outlive a single test and are shared by every test in the same class
     * loader; nothing here clears them.
     */
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private final Map<String, String> strings = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    @Implementation
    protected static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", 0);
    }

    @Implementation
    protected int getInt(String key, int defaultValue) {
        // Ints and booleans share one map, so a key must be read with the type it was written with
        // or this cast throws.
        return (Integer) values.getOrDefault(key, defaultValue);
    }

    @Implementation
    protected SharedPreferences.Editor putInt(String key, int value) {
        values.put(key, value);
        return null;
    }

    @Implementation
    protected boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean) values.getOrDefault(key, defaultValue);
    }

    @Implementation
    protected SharedPreferences.Editor putBoolean(String key, boolean value) {
        values.put(key, value);
        return null;
    }

    @Implementation
    protected static MMKV mmkvWithID(String id, int mode) {
        // The first request for an id creates its MMKV reflectively and later requests return that
        // same object; mode is not consulted.
        return STORES.computeIfAbsent(id, key -> ReflectionHelpers.callConstructor(MMKV.class,
                ReflectionHelpers.ClassParameter.from(long.class, 0L)));
    }

    @Implementation
    protected boolean encode(String key, String value) {
        strings.put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        // Checking containsKey first means a key stored with a null value gives null back, not the
        // default.
        return strings.containsKey(key) ? strings.get(key) : defaultValue;
    }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        // A key may sit in either map, so both are cleared.
        strings.remove(key);
        values.remove(key);
        return null;
    }
}
