/*
 * Wraps a category list with a message; the list is nullable, so callers must handle its absence.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

data class IsgCategoryResponse(
    @SerializedName("message")
    val message:String,
    @SerializedName("data")
    val data : List<IsgCategoryDto>?
)
