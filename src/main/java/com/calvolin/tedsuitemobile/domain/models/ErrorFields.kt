/*
 * Holds email and password error messages; omitted arguments default to empty lists.
 */
package com.calvolin.tedsuitemobile.domain.models

data class ErrorFields(
    val email: List<String> = emptyList(),
    val password: List<String> = emptyList()
)
