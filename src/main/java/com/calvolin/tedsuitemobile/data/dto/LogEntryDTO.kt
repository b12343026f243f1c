/*
 * Holds one log record, with Gson's SerializedName mapping each JSON key, mostly snake_case but
 * also userId, onto a Kotlin property.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only updatedAt, comment, parentLog and categoryType are nullable; Gson fills fields by
 * reflection and skips Kotlin's null checks, so a missing key can leave null in a non-null field.
 */
data class LogEntryDTO(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("model_type")
    val modelType: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("user")
    val user: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("category")
    val category: String,
    @SerializedName("parent_log")
    val parentLog: Int?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("category_type")
    val categoryType: String?
)
