package com.calvolin.tedsuitemobile.data.dto.wfm

/**
 * The type is recursive through parent_model. parent_id is a nullable String even though id is an
 * Int, and isRequired is an Int, not a Boolean.
 */
data class WfmModelDto(
    val id: Int,
    val name: String,
    val parent_id: String?, // Bu null olabilir, o yüzden String? kullanıyoruz
    val parent_model: WfmModelDto?, // Parent model de aynı yapıda
    val detail: Map<String, String>?, // Detay varsa Map olarak alıyoruz
    val isRequired: Int
)
