/*
 * Turns an Android Location into a cached protobuf record and snapshot, and turns a stored record
 * back into the domain Location. Writing a snapshot stamps it with the current system time. When
 * reading back, the provider string maps to a LocationProvider value, and a snapshot without
 * usable coordinates yields null.
 */
package com.calvolin.tedsuitemobile.data.mapper.location

import android.location.Location
import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord
import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot
import com.calvolin.tedsuitemobile.domain.location.model.LocationProvider
import com.calvolin.tedsuitemobile.domain.location.model.Location as DomainLocation

/**
 * A null provider is stored as "UNKNOWN", which later maps to LocationProvider.UNKNOWN; timestamp
 * holds the fix's own time from Location.time.
 */
fun Location.toProto(): LocationRecord =
    LocationRecord
        .newBuilder()
        .setLatitude(latitude)
        .setLongitude(longitude)
        .setAccuracy(accuracy)
        .setAltitude(altitude)
        .setTimestamp(time)
        .setProvider(provider ?: "UNKNOWN")
        .build()

/**
 * updatedAtEpochMs records when the snapshot was written, which is separate from the fix
 * timestamp.
 */
fun Location.toSnapshot(): LocationSnapshot =
    LocationSnapshot
        .newBuilder()
        .setLocation(this.toProto())
        .setUpdatedAtEpochMs(System.currentTimeMillis())
        .build()

// Cache -> Domain
fun LocationRecord.toDomain(): DomainLocation =
    DomainLocation(
        latitude = latitude,
        longitude = longitude,
        accuracy = accuracy,
        altitude = altitude,
        timestamp = timestamp,
        provider = provider.toLocationProvider(),
    )

/**
 * If either coordinate is exactly 0.0, the snapshot counts as having no location, and that
 * includes a fix lying on the equator or the prime meridian.
 */
fun LocationSnapshot.toDomainOrNull(): DomainLocation? =
    if (hasLocation() && location.latitude != 0.0 && location.longitude != 0.0) {
        location.toDomain()
    } else {
        null
    }

// LocationProvider mapping
private fun String.toLocationProvider(): LocationProvider =
    when (this.uppercase()) {
        "GPS", "gps" -> LocationProvider.GPS
        "NETWORK", "network" -> LocationProvider.NETWORK
        "FUSED", "fused" -> LocationProvider.FUSED
        else -> LocationProvider.UNKNOWN
    }
