/*
 * Maps alarm and sync timing settings to and from a flat JSON object with five keys. Reading wraps
 * the object in a JsonAlarmSettings whose properties are filled from the matching keys, falling
 * back to AlarmSettings.Default or IntervalType.Default for each absent key. Writing emits the
 * same five keys, so an object written here and read back yields the same values.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.AlarmSettings
import com.zalrobex.weplansdk.IntervalType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class AlarmSettingsSerializer: ItemSerializer<AlarmSettings> {

    class JsonAlarmSettings(json: JsonObject): AlarmSettings {
        override val intervalMinutes: Int = json.get("intervalMinutes")?.asInt ?: AlarmSettings.Default.intervalMinutes
        /**
         * The interval type travels as its integer value and is turned back into an IntervalType
         * through IntervalType.get.
         */
        override val intervalType: IntervalType = json.get("intervalType")?.asInt?.let { IntervalType.get(it) } ?: IntervalType.Default
        override val syncFirstDelayMillis: Long = json.get("syncFirstDelayMillis")?.asLong ?: AlarmSettings.Default.syncFirstDelayMillis
        override val syncDefaultDelayMillis: Long =
            json.get("syncDefaultDelayMillis")?.asLong ?: AlarmSettings.Default.syncDefaultDelayMillis
        override val syncDeadlineMillis: Long = json.get("syncDeadlineMillis")?.asLong ?: AlarmSettings.Default.syncDeadlineMillis
    }
    
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): AlarmSettings? {
        // A null element yields null, and an element that is not a JSON object fails the cast with
        // ClassCastException.
        return element?.let { JsonAlarmSettings(it as JsonObject) }
    }

    override fun serialize(
        src: AlarmSettings?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // A null source yields null rather than an empty object.
        return src?.let {
            JsonObject().apply {
                addProperty("intervalMinutes", it.intervalMinutes)
                addProperty("intervalType", it.intervalType.value)
                addProperty("syncFirstDelayMillis", it.syncFirstDelayMillis)
                addProperty("syncDefaultDelayMillis", it.syncDefaultDelayMillis)
                addProperty("syncDeadlineMillis", it.syncDeadlineMillis)
            }
        }
    }
}
