package com.calvolin.tedsuitemobile.data.dto

/**
 * Bir videoya atanmış etiketlerin verilerini içeren DTO.
 */
data class LabelDTO(
    val id: Int?, // Etiket ilişkisi ID'si
    val video_item_id: Int?,
    val category_id: Int?,
    val status: Int?,
    val categories: CategoryDTO? // İlişkili kategori detayları
)
