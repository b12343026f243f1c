/*
 * Both fields are nullable, which allows the mapper's placeholder Category(null, "---").
 */
package com.calvolin.tedsuitemobile.domain.models

data class Category(
    val id: Int?,
    val name: String?
)
