/*
 * Describes the JSON body for creating a room under snake_case keys; isg_categories becomes an
 * empty array when no categories are given.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName
import com.calvolin.tedsuitemobile.domain.models.IsgCategory

data class CreateRoomRequestDTO(
    @SerializedName("channel_id")
    val channelId: Int,
    @SerializedName("isg_categories")
    val isgCategories: List<IsgCategory> = emptyList(),
    @SerializedName("locations")
    val locations: LocationInfo
)
