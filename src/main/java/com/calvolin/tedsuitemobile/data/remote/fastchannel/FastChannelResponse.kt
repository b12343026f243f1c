package com.calvolin.tedsuitemobile.data.remote.fastchannel

import com.google.gson.annotations.SerializedName

/**
 * DTO matching the fast channel response payload.
 */
data class FastChannelResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: FastChannelDto?
)
