/*
 * Wraps a single integer id and, as a data class, compares by it.
 */
package com.calvolin.tedsuitemobile.data.models

data class RoomRequest(
    val id: Int
)
