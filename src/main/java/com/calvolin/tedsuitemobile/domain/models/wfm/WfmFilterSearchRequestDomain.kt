package com.calvolin.tedsuitemobile.domain.models.wfm

/**
 * Filtreleme işlemi için WFM (Work Flow Management) filtre isteği modeli.
 */
data class WfmFilterSearchRequestDomain(
    val uniqueKey: String,
    val parentId: Int
)
