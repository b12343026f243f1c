/*
 * Holds a lookup from integer video type codes to their names.
 */
package com.calvolin.tedsuitemobile.domain.models

data class VideoTypes(
    val types: Map<Int, String>
)
