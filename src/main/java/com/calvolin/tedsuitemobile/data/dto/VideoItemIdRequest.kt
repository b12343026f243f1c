/*
 * Request body with one video item id, serialized under the key video_item_id.
 */
package com.calvolin.tedsuitemobile.data.dto

data class VideoItemIdRequest(
    val video_item_id: Int
)
