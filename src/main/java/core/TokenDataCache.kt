/*
 * Process-wide, thread-safe map from an access token to its JSON data; entries are overwritten by
 * put and never removed.
 */
package core

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

@Suppress("unused")
object TokenDataCache {

    private val cache = ConcurrentHashMap<String, JSONObject>()

    @JvmStatic
    operator fun get(accessToken: String): JSONObject? {
        // Returns null for an unknown token.
        return cache[accessToken]
    }

    @JvmStatic
    fun put(key: String, value: JSONObject) {
        cache[key] = value
    }

}
