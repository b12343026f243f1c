/*
 * Holds a reply's message and data string, both read from JSON by Gson.
 */
package com.calvolin.tedsuitemobile.data.dto.authentication

import com.google.gson.annotations.SerializedName

data class KvkkStatusResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: String
)
