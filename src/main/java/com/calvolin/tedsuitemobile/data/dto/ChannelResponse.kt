package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelDto

/**
 * DTO for the channel list response.
 * Response contains list directly in "data" key.
 */
data class ChannelResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<ChannelDto>?
)
