package com.calvolin.tedsuitemobile.domain.models

import com.google.gson.annotations.SerializedName

// FullName hatası için data sınıfı
data class FullNameErrorDetail(
    @SerializedName("name") val name: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("status") val status: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("service_type") val serviceType: Int?
)
