package com.zalrobex.weplansdk

import com.google.gson.reflect.TypeToken

/**
 * Turns values of one type, or lists of them, into JSON text and back.
 */
interface Serializer<T> {
    fun serialize(data: T): String

    fun deserialize(json: String): T

    fun serializeList(list: List<T>, typeToken: TypeToken<List<T>>): String

    fun deserializeList(json: String, typeToken: TypeToken<List<T>>): List<T>
}
