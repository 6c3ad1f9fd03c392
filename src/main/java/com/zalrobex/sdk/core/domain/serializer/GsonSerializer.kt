/*
 * Converts values of one class to and from JSON strings through a Gson instance built lazily on
 * first use and then kept. That instance ignores fields without the Expose annotation. When
 * SerializerFactory supplies an adapter for the class, it routes the class and its subtypes
 * through that adapter.
 */
package com.zalrobex.sdk.core.domain.serializer

import com.zalrobex.utils.logger.Logger
import com.zalrobex.weplansdk.Serializer
import com.zalrobex.weplansdk.SerializerFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

internal class GsonSerializer<T>(private val clazz: Class<T>): Serializer<T> {

    private val gson: Gson by lazy {
        val gsonBuilder = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
        SerializerFactory.getSerializer(clazz)?.also {
            gsonBuilder.registerTypeHierarchyAdapter(clazz, it)
        }

        gsonBuilder.create()
    }

    override fun deserialize(json: String): T {
        return gson.fromJson(json, clazz)
    }

    override fun deserializeList(json: String, typeToken: TypeToken<List<T>>): List<T> {
        // Unlike the other three methods, failures here are logged and turned into an empty list
        // instead of being thrown to the caller.
        return try {
            gson.fromJson(json, typeToken.type)
        } catch (anything: Exception) {
            Logger.error(anything, "Error deserializing ${object : TypeToken<List<T>>() {}.type}")
            arrayListOf()
        }
    }

    override fun serialize(data: T): String {
        return gson.toJson(data, clazz)
    }

    override fun serializeList(list: List<T>, typeToken: TypeToken<List<T>>): String {
        return gson.toJson(list, typeToken.type)
    }
}
