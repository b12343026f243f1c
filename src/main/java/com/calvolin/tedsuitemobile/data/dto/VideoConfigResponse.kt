/*
 * Wraps a config reply; data is nullable, so callers must handle its absence.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

data class VideoConfigResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: VideoConfigDto?
)
