/*
 * One model record, with a nullable parent_id and string-to-string detail pairs.
 */
package com.calvolin.tedsuitemobile.data.dto.wfm

data class FirstWfmInformationModelDto(
    val id: Int,
    val unique_key: String,
    val type_id: Int,
    val parent_id: Int?,
    val detail: Map<String, String>,
    val created_at: Long,
    val updated_at: Long
)
