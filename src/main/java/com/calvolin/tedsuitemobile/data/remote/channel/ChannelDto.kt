/*
 * Gson model of one channel; SerializedName maps snake_case JSON keys such as extension_type onto
 * camelCase properties.
 */
package com.calvolin.tedsuitemobile.data.remote.channel

import com.google.gson.annotations.SerializedName

data class ChannelDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("extension_type")
    val extensionType: Int,
    @SerializedName("extension_type_name")
    val extensionTypeName: String
)
