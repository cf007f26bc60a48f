package app.resources

/**
 * Return `true` if this value can be used as a `JSON` value.
 */
fun Any?.isJsonValue(): Boolean {
    return isValidJsonType(this)
}

fun JsonValue.stringify(): String {
    return this.toJson()
}

/**
 * A wrapper method written in Kotlin to ease the building of a [JsonObject].
 * @see JsonObject
 */
fun jsonObject(block: JsonObject.() -> Unit): JsonObject {
    return JsonObject().apply(block)
}

/**
 * A wrapper method written in Kotlin to ease the building of a [JsonArray].
 * @see JsonArray
 */
fun jsonArray(block: JsonArray.() -> Unit): JsonArray {
    return JsonArray().apply(block)
}

/**
 * Returns `JsonArray` with the valid values of [jsonArray]; other values are skipped.
 *
 * Note: see [JsonArray.add] method to know what sort of values
 * an array accepts.
 */
fun jsonArrayOf(vararg jsonArray: Any?): JsonArray {
    return JsonArray().apply {
        jsonArray
            .filter {
                // Filtering first means add never throws here; unaccepted values are dropped
                // silently.
                isValidJsonType(it)
            }
            .forEach {
                add(it)
            }
    }
}

private fun isValidJsonType(value: Any?): Boolean {
    // Accepts strings, numbers, booleans, JsonValue, lists, arrays and null; elements inside lists
    // and arrays are not checked here.
    return value is String || value is Number || value is Boolean ||
            value is JsonValue || value is List<*> || value is Array<*> || value == null
}
