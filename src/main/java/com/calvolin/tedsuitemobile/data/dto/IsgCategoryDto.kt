/*
 * Carries one category's id and name as read from JSON.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

data class IsgCategoryDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
