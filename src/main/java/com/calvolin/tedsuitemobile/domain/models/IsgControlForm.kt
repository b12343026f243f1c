/*
 * Holds a control entry's inputs; only comment is optional, defaulting to null.
 */
package com.calvolin.tedsuitemobile.domain.models

data class IsgControlForm(
    val categoryId: Int,
    val isgCategoryType: Int,
    val videoControlStatus: Int,
    val comment: String? = null
)
