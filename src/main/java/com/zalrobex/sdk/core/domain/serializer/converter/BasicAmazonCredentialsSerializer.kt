/*
 * Converts access credentials, a key, a secret and an expiry date, to and from a JSON object. Each
 * property falls back to Credentials.Default when its key is missing. Writing emits all three
 * keys, so an object written here reads back unchanged.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer
import com.zalrobex.utils.date.WeplanDate
import com.zalrobex.weplansdk.AmazonCredentials
import com.zalrobex.weplansdk.Credentials
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type

internal class BasicAmazonCredentialsSerializer: ItemSerializer<AmazonCredentials> {

    class JsonAmazonCredentials(json: JsonObject): AmazonCredentials {
        override val key: String = json.get("key")?.asString ?: Credentials.Default.key
        override val secret: String = json.get("secret")?.asString ?: Credentials.Default.secret
        /**
         * The expiry is stored under the key expiresAt, not expireDate, as the millis value of the
         * WeplanDate and rebuilt from it; for example, 1000 becomes WeplanDate(1000).
         */
        override val expireDate: WeplanDate =
            json.get("expiresAt")?.asLong?.let { WeplanDate(it) } ?: Credentials.Default.expireDate
    }

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): AmazonCredentials? {
        // A null element yields null, and an element that is not an object fails the cast.
        return element?.let { JsonAmazonCredentials(it as JsonObject) }
    }

    override fun serialize(
        src: AmazonCredentials?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return src?.let {
            JsonObject().apply { 
                addProperty("key", it.key)
                addProperty("secret", it.secret)
                addProperty("expiresAt", it.expireDate.millis)
            }
        }
    }
}
