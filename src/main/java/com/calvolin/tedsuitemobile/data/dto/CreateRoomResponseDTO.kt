/*
 * Holds a create-room reply; with no SerializedName, Gson matches JSON keys to property names
 * exactly.
 */
package com.calvolin.tedsuitemobile.data.dto

data class CreateRoomResponseDTO(
    val token: String,
    val identity: String,
    val name: String,
    val room:String,
    val url: String,
    val shorturl: String,
    val parsedUrl: String
)
