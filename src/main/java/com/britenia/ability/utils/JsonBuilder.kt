package com.britenia.ability.utils

/**
 * Implemented by the object and array builders; toJson nests them recursively.
 */
interface JsonBuilder {
    /**
     * 转 json 字符串
     */
    fun toJson(): String

    /**
     * 检查是否为空
     */
    fun isEmpty():Boolean

    /**
     * 是否为 JsonArray 组装器
     */
    fun isJsonArray():Boolean

    /**
     * 是否为 JsonObjectBuilder 组装器
     */
    fun isJsonObject():Boolean
}
