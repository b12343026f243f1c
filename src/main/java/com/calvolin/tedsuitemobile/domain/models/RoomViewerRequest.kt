/*
 * Gson writes the single room id field under the JSON key room_id.
 */
package com.calvolin.tedsuitemobile.domain.models

import com.google.gson.annotations.SerializedName

data class RoomViewerRequest(
    @SerializedName("room_id") val roomId: String
)
