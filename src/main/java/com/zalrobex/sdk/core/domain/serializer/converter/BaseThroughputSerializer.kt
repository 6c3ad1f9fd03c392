/*
 * Converts the throughput setting to and from a JSON object holding a single saveBytesHistogram
 * flag, passing null through in both directions like the other item serializers.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.BaseThroughput
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class BaseThroughputSerializer : ItemSerializer<BaseThroughput> {

    class JsonBaseThroughput(json: JsonObject) : BaseThroughput {
        /**
         * Read once at construction, so later changes to the JsonObject do not affect the flag.
         */
        override val saveBytesHistogram: Boolean =
            json.get("saveBytesHistogram").asBoolean
    }

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): BaseThroughput? {
        // A null element yields null, and any element that is not an object fails the cast.
        return element?.let { JsonBaseThroughput(it as JsonObject) }
    }

    override fun serialize(
        src: BaseThroughput?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return src?.let { 
            JsonObject().apply {
                addProperty("saveBytesHistogram", src.saveBytesHistogram)
            } 
        }
    }
}
