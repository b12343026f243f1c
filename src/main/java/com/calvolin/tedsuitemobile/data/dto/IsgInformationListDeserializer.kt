/*
 * Gson deserializer that accepts an IsgControlDTO field sent either as an array or as a single
 * object, and returns it as a List.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class IsgInformationListDeserializer : JsonDeserializer<List<IsgControlDTO>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<IsgControlDTO> {
        // A null or absent value gives an empty list instead of null.
        if (json == null || json is JsonNull || json.isJsonNull) return emptyList()
        if (json.isJsonArray) {
            // The TypeToken keeps the generic element type that erasure would otherwise drop.
            return context.deserialize(json, object : TypeToken<List<IsgControlDTO>>() {}.type)
        }
        if (json.isJsonObject) {
            // A lone object is wrapped as a one-element list.
            return listOf(context.deserialize(json, IsgControlDTO::class.java))
        }
        // Primitives such as strings or numbers also give an empty list.
        return emptyList()
    }
}
