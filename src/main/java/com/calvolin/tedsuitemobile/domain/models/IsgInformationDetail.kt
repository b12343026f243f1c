/*
 * Holds status codes and Long timestamps for one video item; every field is nullable.
 */
package com.calvolin.tedsuitemobile.domain.models

data class IsgInformationDetail(
    val videoItemId: Int?,
    val videoVerificationStatus: Int?,
    val controlStatus: Int?,
    val pttUserId: String?,
    val createdAt: Long?,
    val updatedAt: Long?
)
