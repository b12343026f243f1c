/*
 * Immutable location value holding coordinates, accuracy, altitude, a timestamp and the provider
 * tag it carries.
 */
package com.calvolin.tedsuitemobile.domain.location.model

data class Location(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val altitude: Double,
    val timestamp: Long,
    val provider: LocationProvider
)
