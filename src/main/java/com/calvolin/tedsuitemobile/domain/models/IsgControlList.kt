/*
 * Holds one control record with the same fields as IsgControl, but every field here is non-null.
 */
package com.calvolin.tedsuitemobile.domain.models

data class IsgControlList(
    val id: Int,
    val isgInformationId: Int,
    val isgCategoryId: Int,
    val isgCategoryType: Int,
    val userId: Int,
    val createdAt: Long,
    val updatedAt: Long,
    val categoryName: String,
    val isgCategoryTypeName: String,
    val userName: String
)
