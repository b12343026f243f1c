/*
 * Wraps one integer id, which is the type's only field.
 */
package com.calvolin.tedsuitemobile.domain.models

 data class ControlWfmRequest(
    val id: Int
)
