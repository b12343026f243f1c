/*
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
package com.calvolin.tedsuitemobile.data.dto

data class IsgInformationDetailDTO(
    val video_item_id: Int?,
    val video_verification_status: Int?,
    val control_status: Int?,
    val ptt_user_id: String?,
    val created_at: Long?,
    val updated_at: Long?
)
