/*
 * Converts a CDMA cell identity to and from JSON, using Int.MAX_VALUE to mark an unknown numeric
 * field and null to mark an unknown operator name. Reading fills each absent numeric key with that
 * marker. Writing always emits the source but emits the other fields only when basestationId is
 * below the marker. So an identity with no base station round-trips to an object holding just its
 * source.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.weplansdk.CdmaCellIdentity
import com.zalrobex.weplansdk.CellSource
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class CdmaCellIdentitySerializer : ItemSerializer<CdmaCellIdentity> {

    class JsonCdmaCellIdentity(jsonObject: JsonObject): CdmaCellIdentity {
        /**
         * An absent source becomes CellSource.Unknown instead of a default taken from the
         * interface.
         */
        override val source: CellSource =
            jsonObject.get("source")?.asInt?.let { CellSource.get(it) } ?: CellSource.Unknown
        override val basestationId: Int =
            if (jsonObject.has("basestationId")) {
                jsonObject.get("basestationId").asInt
            } else {
                Int.MAX_VALUE
            }
        override val latitude: Int =
            if (jsonObject.has("latitude")) {
                jsonObject.get("latitude").asInt
            } else {
                Int.MAX_VALUE
            }
        override val longitude: Int =
            if (jsonObject.has("longitude")) {
                jsonObject.get("longitude").asInt
            } else {
                Int.MAX_VALUE
            }
        override val networkId: Int =
            if (jsonObject.has("networkId")) {
                jsonObject.get("networkId").asInt
            } else {
                Int.MAX_VALUE
            }
        override val systemId: Int =
            if (jsonObject.has("systemId")) {
                jsonObject.get("systemId").asInt
            } else {
                Int.MAX_VALUE
            }
        override val operatorNameShort: String? =
            if (jsonObject.has("operatorNameShort")) {
                jsonObject.get("operatorNameShort").asString
            } else {
                null
            }
        override val operatorNameLong: String? =
            if (jsonObject.has("operatorNameLong")) {
                jsonObject.get("operatorNameLong").asString
            } else {
                null
            }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CdmaCellIdentity {
        // Unlike the sibling serializers, the parameters here are non-null, so there is no null
        // pass-through, and an element that is not an object fails the cast.
        return JsonCdmaCellIdentity(json as JsonObject)
    }

    override fun serialize(
        src: CdmaCellIdentity,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val obj = JsonObject()
        obj.addProperty("source", src.source.value)
        // basestationId gates the whole block. With basestationId 12 and no latitude key read in,
        // latitude is Int.MAX_VALUE and is written out as 2147483647. With basestationId at
        // Int.MAX_VALUE, nothing besides source is written.
        if (src.basestationId < Int.MAX_VALUE) {
            obj.addProperty("basestationId", src.basestationId)
            obj.addProperty("latitude", src.latitude)
            obj.addProperty("longitude", src.longitude)
            obj.addProperty("networkId", src.networkId)
            obj.addProperty("systemId", src.systemId)
            // Operator names are written only when they are non-null, which matches the null they
            // get on read when their key is absent.
            src.operatorNameShort?.let {
                obj.addProperty("operatorNameShort", it)
            }
            src.operatorNameLong?.let {
                obj.addProperty("operatorNameLong", it)
            }
        }
        return obj
    }
}
