package com.calvolin.tedsuitemobile.data.dto

/**
 * Response DTO for Control Types.
 */
data class ControlTypesDto(
    val message: String,
    val data: List<String>
)
