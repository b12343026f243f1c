/*
 * Gson request body that pairs an ISG control form with the video item it belongs to.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

data class IsgControlFormRequestDto(
    @SerializedName("IsgControlForm")
    val isgControlForm: IsgControlFormDto,
    @SerializedName("video_item_id")
    val videoItemId: Int
)
