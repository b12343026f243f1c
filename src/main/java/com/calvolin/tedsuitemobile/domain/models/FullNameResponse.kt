package com.calvolin.tedsuitemobile.domain.models

import com.google.gson.annotations.SerializedName

// FullName yanıtı için data sınıfı
data class FullNameResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: String
)
