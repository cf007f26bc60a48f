/*
 * Holds string keys mapped to checked JSON values and renders them as a JSON object string. Every
 * value passes isValidDataType in add, and a repeated key overwrites the earlier value. Rendering
 * quotes each key and value string as it is. Key order follows hash map iteration, not insertion
 * order.
 */
package com.britenia.ability.utils

// <Key,Value>集合，key 必须为 Sting，value 为 Any 类型（包括 Sting、Number、Boolean）
class JsonObjectBuilder : JsonBuilder {
    @JvmField
    val mJsonObject = hashMapOf<String, Any?>()

    /**
     * 中缀表达式
     */
    infix fun String.to(value: Any?) = add(this, value)

    /**
     * 定义添加元素操作
     */
    fun add(key: String, value: Any?) {
        // Rejecting the value at insertion means toJson never sees an unsupported top-level type.
        if (!value.isValidDataType())
            throw IllegalArgumentException("$value is not a valid json data type")
        mJsonObject[key] = value
    }

    // 将数据转成 json 格式
    fun toJson(jsonObject: Map<String, Any?>): String {
        val sb = StringBuilder()
        sb.append("{")

        // 遍历数据
        for ((index, key) in jsonObject.keys.withIndex()) {
            // 将当前 key 加上双引号存入 StringBuilder
            sb.append("\"")
            sb.append(key)
            sb.append("\"")

            sb.append(":")

            // 动态处理，根据不同类型做不同的处理操作
            val value = jsonObject[key]
            // Array and List values go through the vararg jsonArray, which silently drops elements
            // that fail isValidDataType. For example, listOf(1, Any(), "a") renders as [1,"a"].
            // Null values fall to the else branch and render as null.
            when (value) {
                is JsonBuilder -> sb.append(value.toJson())   // 如果是 JsonArrayBuilder or JsonObjectBuilder,直接拼接 json 格式字符串
                is String -> {
                    // 如果是 String 类型
                    sb.append("\"")
                    sb.append(value)
                    sb.append("\"")
                }
                is Array<*> -> {
                    // 如果是 Array 类型
                    sb.append(jsonArray(*value))
                }
                is List<*> -> {
                    // 如果是 List 类型
                    sb.append(jsonArray(*value.toTypedArray()))
                }
                else -> {
                    // 如果是其它直接拼接
                    sb.append(value)
                }
            }

            // 格式处理，加上 , 号
            if (index < jsonObject.keys.size - 1) sb.append(",")
        }

        sb.append("}")
        return sb.toString()
    }

    override fun toJson(): String = toJson(mJsonObject)

    override fun isEmpty() = mJsonObject.isEmpty()

    /**
     * Returns whatever the block produces, ignoring the stored entries.
     */
    fun toJson(block: () -> String): String = block.invoke()

    /**
     * Returns the backing map itself, so changes to it skip validation and change later output.
     */
    fun toMutableMap(): MutableMap<String, Any?> = mJsonObject

    /**
     * Builds a new map, so changing it leaves the builder untouched. Null values become the string
     * "null".
     */
    fun toStringMutableMap(): MutableMap<String, String> =
        toMutableMap().mapValues { it.value.toString() }.toMutableMap()

    override fun toString(): String = toJson()

    /**
     * Behaves like JsonArrayBuilder.get: it throws on invalid items and returns null only for an
     * empty argument list.
     */
    fun get(vararg jsonArrayItem: Any?): JsonBuilder? {
        val result = JsonArrayBuilder()
        for (element in jsonArrayItem) {
            result.add(element)
        }
        return if (result.isEmpty()) null else result
    }

    override fun isJsonArray(): Boolean = false

    override fun isJsonObject(): Boolean = true
}
