/*
 * Describes a unique-key record whose fields all default to null, so any may be absent.
 */
package com.calvolin.tedsuitemobile.data.dto

/**
 * parent_unique_key nests this same type, so a chain of parents of any depth fits; timestamps here
 * are Long numbers.
 */
data class ParentUniqueKeyDTO(
    val id: Int? = null,
    val unique_key: String? = null,
    val type_id: Int? = null,
    val parent_id: Int? = null,
    val detail: Map<String, String>? = null,
    val reserve_key_1: String? = null,
    val reserve_key_2: String? = null,
    val reserve_key_3: String? = null,
    val reserve_key_4: String? = null,
    val reserve_key_5: String? = null,
    val created_at: Long? = null,
    val updated_at: Long? = null,
    val parent_unique_key: ParentUniqueKeyDTO? = null
)
