/*
 * Holds a message and a non-null list of status strings.
 */
package com.calvolin.tedsuitemobile.domain.models

data class ControlTypes(
    val message: String,
    val statuses: List<String>
)
