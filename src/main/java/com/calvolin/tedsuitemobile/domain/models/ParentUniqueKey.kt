/*
 * A record that can hold another ParentUniqueKey, forming a chain of parents; every field is
 * nullable.
 */
package com.calvolin.tedsuitemobile.domain.models

/**
 * The nested parentUniqueKey defaults to null, which ends the chain.
 */
data class ParentUniqueKey(
    val id: Int?,
    val uniqueKey: String?,
    val typeId: Int?,
    val parentId: Int?,
    val detail: Map<String, String>?,
    val reserveKey1: String?,
    val reserveKey2: String?,
    val reserveKey3: String?,
    val reserveKey4: String?,
    val reserveKey5: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val parentUniqueKey: ParentUniqueKey? = null
)
