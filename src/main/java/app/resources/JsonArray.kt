/*
 * Holds an ordered list of JSON-compatible values and renders them as JSON array text. Values are
 * checked when added, then toJson walks the list, nesting JsonValue, Array and List elements and
 * quoting strings, while toString and iteration expose the same list.
 */
package app.resources

class JsonArray: JsonValue, Iterable<Any?> {
    private val items = ArrayList<Any?>()

    fun add(value: Any?) {
        // A null value skips the check because null?.isJsonValue() yields null rather than false,
        // so null is stored and later printed as null; any type other than String, Number,
        // Boolean, JsonValue, List or Array throws.
        if(value?.isJsonValue() == false) {
            throw IllegalArgumentException("$value is not a valid json data type")
        }

        items.add(value)
    }

    fun addItem(value: Any?) {
        if(value?.isJsonValue() == false) {
            throw IllegalArgumentException("$value is not a valid json data type")
        }
        items.add(value)
    }

    private fun serialize(list: List<*>) : String {
        val builder = StringBuilder()
        builder.append("[")
        // Elements are written in list order with a comma after each but the last, so ["a", 1,
        // null] becomes ["a",1,null].
        list.forEachIndexed { index, item ->
            when(item) {
                is JsonValue -> {
                    builder.append(item.toJson())
                }
                is String -> {
                    builder.append("\"")
                    builder.append(item.toString())
                    builder.append("\"")
                }
                is Array<*> -> {
                    builder.append(serialize(item.toList()))
                }
                is List<*> -> {
                    builder.append(serialize(item))
                }
                else -> builder.append(item.toString())
            }
            if (index < list.size - 1) builder.append(",")
        }
        builder.append("]")
        return builder.toString()
    }

    override fun toJson(): String {
        return serialize(items)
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
        return items.isEmpty()
    }

    override fun toString(): String {
        return toJson()
    }

    override fun iterator(): Iterator<Any?> {
        return items.iterator()
    }

    override fun isArray(): Boolean {
        return true
    }

    override fun isObject(): Boolean {
        return false
    }
}
