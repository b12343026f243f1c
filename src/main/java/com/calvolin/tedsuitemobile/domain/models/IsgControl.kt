/*
 * Holds one control record; every field is nullable, unlike IsgControlList, whose matching fields
 * are all non-null.
 */
package com.calvolin.tedsuitemobile.domain.models

data class IsgControl(
    val id: Int?,
    val isgInformationId: Int?,
    val isgCategoryId: Int?,
    val isgCategoryType: Int?,
    val userId: Int?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val categoryName: String?,
    val isgCategoryTypeName: String?,
    val userName: String?
)
