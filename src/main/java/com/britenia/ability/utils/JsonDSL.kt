package com.britenia.ability.utils

/**
 * 扩展方法，类似 java Object 转 JSON String
 */
fun JsonBuilder.toJsonString() = this.toJson()

/**
 * 定义 json 函数
 * block 表示一个返回值为 Unit，参数为 JsonObjectBuilder，且 JsonObjectBuilder 作为上下文传递的 lambda 表达式
 */
fun json(block: JsonObjectBuilder.() -> Unit): JsonObjectBuilder {
    val jsonObject = JsonObjectBuilder()
    // The block runs with the new builder as receiver, so its to and + calls fill this instance.
    block.invoke(jsonObject)
    return jsonObject
}

fun jsonArray(block: JsonArrayBuilder.() -> Unit): JsonArrayBuilder {
    val jsonArray = JsonArrayBuilder()
    block.invoke(jsonArray)
    return jsonArray
}

/**
 * Unlike add, invalid elements are dropped silently instead of throwing, so jsonArray(1,
 * mapOf<String, Int>()) gives [1].
 */
fun jsonArray(vararg jsonArray: Any?): JsonArrayBuilder {
    val jsonArrayBuilder = JsonArrayBuilder()
    val validDataTypeItems = mutableListOf<Any?>()

    // 将符合主要数据类型存入 validDataTypeItems 集合
    for (element in jsonArray) {
        if (element.isValidDataType()) validDataTypeItems.add(element)
    }

    // 将 validDataTypeItems 转成 JsonArrayBuilder
    for (element in validDataTypeItems) {
        jsonArrayBuilder.add(element)
    }

    return jsonArrayBuilder
}

/**
 * 判断数据类型是否合法
 * 合法的 Json 数据类型有：String、Number、Boolean、JsonBuilder、Array、List、null
 */
fun Any?.isValidDataType() =
    this is String
            || this is Number
            || this is Boolean
            || this is JsonBuilder
            || this is List<*>
            || this is Array<*>
            || this == null
