package com.calvolin.tedsuitemobile.data.local

/**
 * baseUrl is the identity key; the manager deduplicates, replaces and deletes by it.
 */
data class CustomEnvironment(
    val name: String,               // Ekranda görünecek ad
    val baseUrl: String,            // Sunucu temel URL'si
    val fromAssets: Boolean = false, // Assets'ten mi geliyor?
    val allowInsecure: Boolean = false // Güvensiz bağlantıya izin veriliyor mu?
)
