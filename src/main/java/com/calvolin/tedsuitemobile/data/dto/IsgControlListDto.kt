/*
 * Gson model for one entry in IsgControlListResponseDto's data list; each snake_case JSON key is
 * mapped onto a camelCase property.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

data class IsgControlListDto(
    @SerializedName("id") val id: Int,
    @SerializedName("isg_information_id") val isgInformationId: Int,
    @SerializedName("isg_category_id") val isgCategoryId: Int,
    @SerializedName("isg_category_type") val isgCategoryType: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("isg_category_type_name") val isgCategoryTypeName: String,
    @SerializedName("user_name") val userName: String
)
