/*
 * Body for a control form: three integers are required, while comment may be left out and defaults
 * to null.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

data class IsgControlFormDto(
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("isg_category_type")
    val isgCategoryType: Int,
    @SerializedName("video_control_status")
    val videoControlStatus: Int,
    @SerializedName("comment")
    val comment: String? = null,
)
