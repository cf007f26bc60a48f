/*
 * Shared contract for JSON arrays and objects: kind checks, emptiness, serialization.
 */
package app.resources

interface JsonValue {
    fun isEmpty(): Boolean

    fun isArray(): Boolean

    fun isObject(): Boolean

    fun toJson(): String
}
