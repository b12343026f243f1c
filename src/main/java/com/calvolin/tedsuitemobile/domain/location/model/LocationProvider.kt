/*
 * Closed set of four provider values that a Location can carry.
 */
package com.calvolin.tedsuitemobile.domain.location.model

enum class LocationProvider {
    FUSED, GPS, NETWORK, UNKNOWN
}
