/*
 * Carries a message string together with a list of RoomViewer entries.
 */
package com.calvolin.tedsuitemobile.domain.models

data class RoomViewerResponse(
    val message: String,
    val data: List<RoomViewer>
)
