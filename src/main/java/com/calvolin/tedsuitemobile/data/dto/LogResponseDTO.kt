/*
 * Pairs a response message with its list of LogEntryDTO records.
 */
package com.calvolin.tedsuitemobile.data.dto

data class LogResponseDTO(
    val message: String,
    val data: List<LogEntryDTO>
)
