package com.zalrobex.weplansdk

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonFactory {
    /**
     * A Gson with SerializerFactory's converter registered for each given class that has one.
     */
    fun create(classes: List<Class<*>>): Gson {
        val builder = GsonBuilder()
        classes.forEach { clazz ->
            SerializerFactory.getSerializer(clazz)?.let { builder.registerTypeHierarchyAdapter(clazz, it) }
        }
        return builder.create()
    }
}
