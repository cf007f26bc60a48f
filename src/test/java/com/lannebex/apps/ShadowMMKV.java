package com.lannebex.apps;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/** Test helper: MMKV's native store cannot load on the test JVM, so each id keeps its strings in a map. */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private final Map<String, String> strings = new HashMap<>();

    @Implementation
    protected static MMKV mmkvWithID(String id, int mode) {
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
        return strings.containsKey(key) ? strings.get(key) : defaultValue;
    }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        strings.remove(key);
        return null;
    }
}
