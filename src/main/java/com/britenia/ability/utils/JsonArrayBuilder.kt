/*
 * Collects values into an ordered list and renders them as a JSON array string. Values are checked
 * with isValidDataType as they are added, so an invalid value throws at insertion rather than at
 * rendering. Nested builders render themselves, and nested arrays and lists are rendered
 * recursively in place.
 */
package com.britenia.ability.utils

class JsonArrayBuilder : JsonBuilder, Iterable<Any?> {
    @JvmField
    val mJsonArray = arrayListOf<Any?>()

    /**
     * Unary plus adds the value inside a jsonArray { } block, the same way add does.
     */
    operator fun Any?.unaryPlus() {
        if (!this.isValidDataType())
            throw java.lang.IllegalArgumentException("$this is not a valid json data type")
        mJsonArray.add(this)
    }

    fun add(value: Any?) {
        if (!value.isValidDataType())
            throw java.lang.IllegalArgumentException("$value is not a valid json data type")
        mJsonArray.add(value)
    }

    // 自定义方法，将数据转成 json 格式
    fun toJson(jsonArray: List<Any?>): String {
        val sb = StringBuilder()
        sb.append("[")

        // 遍历数据
        for ((index, value) in jsonArray.withIndex()) {
            // Strings are wrapped in quotes as they are. Null reaches the else branch and renders
            // as null. Nested Array and List elements are not re-validated here, so any element
            // inside them renders through toString.
            when (value) {
                is JsonBuilder -> sb.append(value.toJson())   // 如果是 JsonBuilder,直接拼接 json 格式字符串
                is String -> {
                    // 如果是 String 类型
                    sb.append("\"")
                    sb.append(value)
                    sb.append("\"")
                }
                is Array<*> -> {
                    // 如果是 Array 类型
                    sb.append(toJson(value.toList()))
                }
                is List<*> -> {
                    // 如果是 List 类型
                    sb.append(toJson(value as List<Any?>))
                }
                else -> {
                    // 如果是其它直接拼接
                    sb.append(value.toString())
                }
            }

            // 格式处理，加上 , 号
            if (index < jsonArray.size - 1) sb.append(",")
        }

        sb.append("]")
        return sb.toString()
    }

    override fun toJson(): String = toJson(mJsonArray)

    /**
     * Builds a new array from the arguments, ignoring this builder's own contents. It throws on
     * any invalid argument and returns null only when no arguments are given.
     */
    fun get(vararg jsonArrayItem: Any?): JsonBuilder? {
        val result = JsonArrayBuilder()
        for (element in jsonArrayItem) {
            result.add(element)
        }
        return if (result.isEmpty()) null else result
    }

    override fun isEmpty() = mJsonArray.isEmpty()

    override fun toString(): String = toJson()

    override fun isJsonArray(): Boolean = true

    override fun isJsonObject(): Boolean = false

    override fun iterator(): Iterator<Any?> = mJsonArray.iterator()
}
