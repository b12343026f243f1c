package com.calvolin.tedsuitemobile.data.dto

/**
 * "terminal_info" of a video item; both fields may be absent.
 */
data class TerminalInfoDTO(
    val id: String?,
    val name: String?
)
