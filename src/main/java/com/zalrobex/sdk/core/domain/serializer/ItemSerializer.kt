package com.zalrobex.sdk.core.domain.serializer

import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer

/**
 * Gson converter for one model type, both ways.
 */
interface ItemSerializer<T> : JsonSerializer<T>, JsonDeserializer<T>
