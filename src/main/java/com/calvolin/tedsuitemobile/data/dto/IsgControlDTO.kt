/*
 * Models one control record; every field is nullable, so a missing JSON key yields null.
 */
package com.calvolin.tedsuitemobile.data.dto

data class IsgControlDTO(
    val id: Int?,
    val isg_information_id: Int?,
    val isg_category_id: Int?,
    val isg_category_type: Int?,
    val user_id: Int?,
    val created_at: Long?,
    val updated_at: Long?,
    val category_name: String?,
    val isg_category_type_name: String?,
    val user_name: String?
)
