/*
 * Gson fills both string fields from the JSON keys message and data.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

data class VersionResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: String
)
