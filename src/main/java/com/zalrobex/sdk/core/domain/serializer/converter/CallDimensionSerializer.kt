/*
 * Converts a call record, made of its date, call status and cell, to and from JSON. The date and
 * status are flattened to a long and an int. The nested cell goes through a separate Gson built
 * once in the companion object by GsonFactory with Cell registered, and that Gson is shared by
 * every instance. Missing keys fall back to CallDimension.Default.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.weplansdk.CallDimension
import com.zalrobex.weplansdk.CallStatus
import com.zalrobex.weplansdk.CellIdentity
import com.zalrobex.weplansdk.CellSignalStrength
import com.zalrobex.weplansdk.GsonFactory
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class CallDimensionSerializer : ItemSerializer<CallDimension> {
    class JsonCallDimension(json: JsonObject) : CallDimension {
        override val date: WeplanDate =
            json.get("date")?.asLong?.let { WeplanDate(it) } ?: CallDimension.Default.date
        
        /**
         * The key is call_status rather than camelCase; reading and writing must keep the same
         * spelling, or the status quietly falls back to the default.
         */
        override val callStatus: CallStatus =
            json.get("call_status")?.asInt?.let { CallStatus.get(it) } ?: CallDimension.Default.callStatus
        
        override val cell: Cell<CellIdentity, CellSignalStrength> =
            json.get("cell")?.asJsonObject?.let {
                gson.fromJson(it, Cell::class.java) as Cell<CellIdentity, CellSignalStrength>
            } ?: CallDimension.Default.cell
    }

    companion object {
        private val gson: Gson by lazy {
            GsonFactory.create(listOf(Cell::class.java))
        }
    }

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): CallDimension? {
        return element?.let { JsonCallDimension(it as JsonObject) }
    }

    override fun serialize(
        src: CallDimension?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return src?.let {
            JsonObject().apply {
                addProperty("date", it.date.millis)
                addProperty("call_status", it.callStatus.value)
                // The cell is written with the same companion Gson that parses it back in
                // JsonCallDimension, so both directions share the same Cell handling.
                add("cell", gson.toJsonTree(src.cell, Cell::class.java))
            }
        }
    }
}
