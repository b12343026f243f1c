package com.calvolin.tedsuitemobile.domain.models

/**
 * One timeline entry of a video item, copied field by field from LogEntryDTO.
 */
data class LogEntry(
    val createdAt: String,
    val updatedAt: String?,
    val modelType: Int,
    val type: Int,
    val user: String,
    val action: String,
    val userId: Int,
    val comment: String?,
    val category: String,
    val parentLog: Int?,
    val categoryId: Int,
    val categoryType: String?
)
