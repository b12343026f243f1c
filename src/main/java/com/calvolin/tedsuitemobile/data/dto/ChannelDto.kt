/*
 * Gson shape of one channel from the API, mapping snake_case JSON keys to Kotlin properties.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

data class ChannelDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("extension_type") val extensionType: Int,
    @SerializedName("extension_type_name") val extensionTypeName: String

)
