/*
 * Holds one immutable WfmInformation record whose every field may be null, optionally linked to a
 * parent record of the same type.
 */
package com.calvolin.tedsuitemobile.domain.models

/**
 * Parent nests records recursively; parent and parentUniqueKey default to null, so callers may
 * omit both.
 */
data class WfmInformation(
    val id: Int?,
    val videoItemId: Int?,
    val wfmInformationId: Int?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val uniqueKey: String?,
    val parentUniqueKey: ParentUniqueKey? = null,
    val typeId: Int?,
    val detail: Map<String, String>?,
    val parent: WfmInformation? = null
)
