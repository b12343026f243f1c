package com.calvolin.tedsuitemobile.domain.models.wfm

/**
 * WFM (Work Flow Management) filtre aramasında kullanılan kayıt modeli.
 */
data class WfmFilterSearchItemDomain(
    val id: Int,
    val uniqueKey: String,
    val typeId: Int,
    val detail: Map<String, String?>
) : java.io.Serializable
