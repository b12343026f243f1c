package com.calvolin.tedsuitemobile.domain.models

import com.google.gson.annotations.SerializedName

// FullName hatası için response sınıfı
data class FullNameErrorResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val errorDetail: FullNameErrorDetail
)
