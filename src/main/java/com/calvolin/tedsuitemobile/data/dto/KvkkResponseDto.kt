package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

/**
 * API'den gelen KVKK içeriğini sarmalayan yanıt modeli.
 */
data class KvkkResponseDto(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: String?
)
