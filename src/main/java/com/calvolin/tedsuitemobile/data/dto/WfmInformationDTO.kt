package com.calvolin.tedsuitemobile.data.dto

/**
 * Data Transfer Object representing a WFM information record.
 *
 * @property id Identifier for the information record
 * @property unique_key Unique identifier key for the record
 * @property parent_unique_key Parent's unique key reference
 * @property type_id Type identifier for the information
 * @property parent_id Parent record ID reference
 * @property detail Key/value map containing detailed information
 * @property created_at Timestamp when the record was created
 * @property updated_at Timestamp when the record was last updated
 * @property reserve_key_1 Reserved field
 * @property reserve_key_2 Reserved field
 * @property reserve_key_3 Reserved field
 * @property reserve_key_4 Reserved field
 * @property reserve_key_5 Reserved field
 * @property parent Parent information object that this record is linked to (recursive reference)
 */
data class WfmInformationDTO(
    val id: Int? = null,
    val unique_key: String? = null,
    val parent_unique_key: ParentUniqueKeyDTO? = null,
    val type_id: Int? = null,
    val parent_id: Int? = null,
    val detail: Map<String, String>? = null,
    val created_at: Long? = null,
    val updated_at: Long? = null,
    val reserve_key_1: String? = null,
    val reserve_key_2: String? = null,
    val reserve_key_3: String? = null,
    val reserve_key_4: String? = null,
    val reserve_key_5: String? = null,
    val parent: WfmInformationDTO? = null // Recursive reference for parent information
)
