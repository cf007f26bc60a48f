/*
 * Maps string keys to JSON-compatible values and renders them as JSON object text. set validates
 * each value, and toJson writes every entry, letting nested JsonValue items render themselves and
 * turning Array or List values into arrays through jsonArrayOf. Entries live in a HashMap, so
 * output key order need not match insertion order.
 */
package app.resources

class JsonObject: JsonValue {
    private val backing = HashMap<String, Any?>()

    /**
     * Returns the backing map itself, so later set calls show through it.
     */
    fun getMap(): Map<String, Any?> {
        return backing
    }

    operator fun set(key: String, value: Any?) {
        if(value?.isJsonValue() == false) {
            throw IllegalArgumentException("$value is not a valid json data type")
        }
        backing[key] = value
    }

    /**
     * Member extension usable inside a jsonObject block, as in "id" put 5, which goes through set
     * and its validation.
     */
    infix fun String.put(value: Any?) {
        set(this, value)
    }

    private fun serialize(map: Map<String, *>): String {
        val builder = StringBuilder()
        builder.append("{")
        val keys = map.keys.toList()
        keys.forEachIndexed { index, key ->
            builder.append("\"")
            builder.append(key)
            builder.append("\"")
            builder.append(":")
            when(val item = map[key]) {
                is JsonValue -> {
                    builder.append(item.toJson())
                }
                is String -> {
                    builder.append("\"")
                    builder.append(item.toString())
                    builder.append("\"")
                }
                is Array<*> -> {
                    // jsonArrayOf drops elements that are not JSON-compatible instead of throwing,
                    // unlike set.
                    builder.append(jsonArrayOf(*item))
                }
                is List<*> -> {
                    builder.append(jsonArrayOf(*(item.toTypedArray())))
                }
                else -> builder.append(item.toString())
            }
            if(index < keys.size - 1) builder.append(",")
        }

        builder.append("}")
        return builder.toString()
    }

    override fun toJson(): String {
        return serialize(backing)
    }

    fun evaluate(block: () -> String): String {
        return block()
    }

    fun toStringMap(): Map<String, String> {
        // Each value becomes its toString, so nested values appear as JSON text and null becomes
        // the string null.
        return getMap().mapValues { it.value.toString() }.toMutableMap()
    }

    fun fromItems(vararg jsonArrayItem: Any?): JsonValue? {
        val array = JsonArray().apply {
            jsonArrayItem.forEach {
                add(it)
            }
        }
        return if (array.isEmpty()) array else null
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun toString(): String {
        return toJson()
    }

    override fun isArray(): Boolean {
        return false
    }

    override fun isObject(): Boolean {
        return true
    }
}
