package com.calvolin.tedsuitemobile.domain.models.wfm

/**
 * WFM (Work Flow Management) veri modeli.
 */
data class WfmModelDomain(
    val id: Int,
    val name: String,
    val parentId: String?,
    val isRequired: Boolean,
    val detail: Map<String, String>
)
