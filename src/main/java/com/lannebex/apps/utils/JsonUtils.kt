/*
 * Holds one shared Gson and thin helpers around it that turn JSON text into objects and objects
 * into JSON text or OkHttp request bodies. The Gson skips any field or class annotated with
 * Encodable.Ignore, both when reading and when writing, and sends Lazy-typed values to a
 * deserializer that yields null. The parse helpers catch every exception, print its stack trace
 * and return null, so a null result can mean either a failure or input that decodes to null.
 */
package com.lannebex.apps.utils

import com.google.firebase.encoders.annotations.Encodable
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

object JsonUtils {
    // The name the view models call it under.
    val instance: JsonUtils get() = this

    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Lazy::class.java, FailSafeDoubleJsonDeserializer())
        .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes?): Boolean {
                return f?.getAnnotation(Encodable.Ignore::class.java) != null
            }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                return clazz?.getAnnotation(Encodable.Ignore::class.java) != null
            }
        })
        .create()


    /**
     * Every value goes in as a string, so an entry "age" to "3" becomes {"age":"3"}, never a
     * number.
     */
    @Throws(JSONException::class)
    fun toRequestBody(map: Map<String, String>): RequestBody {
        val jsonType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val json = JSONObject()
        for (entry in map.entries) {
            json.put(entry.key, entry.value)
        }
        return json.toString().toRequestBody(jsonType)
    }

    fun <T> fromJson(json: String?, t: Class<T>): T? {
        return try {
            gson.fromJson(json, t)
        } catch (e: Exception) {
            System.err.println("Class\uff1a$t")
            e.printStackTrace()
            null
        }
    }


    /**
     * Being inline and reified, the anonymous TypeToken captures the caller's real type argument,
     * so a target like Map<String, Int> keeps its parameters instead of being read as a raw type.
     */
    inline fun <reified T> parseOrNull(json: String?): T? = try {
        gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

    /**
     * Works like parseOrNull but fixed to a List of T; input that is not a JSON array fails inside
     * Gson and comes back as null.
     */
    inline fun <reified T : Any> parseList(json: String?): List<T>? = try {
        gson.fromJson<List<T>>(json, object : TypeToken<List<T>>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

    /**
     * Uses the same exclusion rules as parsing; a null argument gives the text "null", not a
     * Kotlin null.
     */
    fun toJson(obj: Any?): String? {
        return gson.toJson(obj)
    }


    /**
     * Lazy values are never read from JSON; they always come out as null.
     */
    private class FailSafeDoubleJsonDeserializer : JsonDeserializer<Any?> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            element: JsonElement,
            type: Type?,
            context: JsonDeserializationContext?
        ): Lazy<*>? {
            return null
        }
    }
}
