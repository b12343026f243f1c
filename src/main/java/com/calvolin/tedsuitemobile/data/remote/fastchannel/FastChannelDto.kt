/*
 * Gson model for the fast channel with the same fields and JSON keys as ChannelDto, kept as a
 * separate type.
 */
package com.calvolin.tedsuitemobile.data.remote.fastchannel

import com.google.gson.annotations.SerializedName

data class FastChannelDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("extension_type")
    val extensionType: Int,
    @SerializedName("extension_type_name")
    val extensionTypeName: String
)
