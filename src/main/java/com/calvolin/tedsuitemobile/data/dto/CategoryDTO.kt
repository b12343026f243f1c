/*
 * Carries a category's id and name, and either may be null.
 */
package com.calvolin.tedsuitemobile.data.dto

data class CategoryDTO(
    val id: Int?,
    val name: String?
)
