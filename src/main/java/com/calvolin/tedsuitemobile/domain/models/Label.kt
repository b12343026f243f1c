package com.calvolin.tedsuitemobile.domain.models

/**
 * A category label sent with a video. categories is never null; the mapper puts a placeholder in.
 */
data class Label(
    val id: Int?,
    val videoItemId: Int?,
    val categoryId: Int?,
    val status: Int?,
    val categories: Category
)
