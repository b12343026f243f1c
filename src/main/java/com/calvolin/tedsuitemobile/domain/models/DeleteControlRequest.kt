package com.calvolin.tedsuitemobile.domain.models

// Request modelleri
data class DeleteControlRequest(
    val id: Int
)
