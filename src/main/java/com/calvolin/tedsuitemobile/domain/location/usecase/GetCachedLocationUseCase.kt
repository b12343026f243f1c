/*
 * Injectable wrapper that suspends to read the repository's cached location and returns it as is,
 * including null.
 */
package com.calvolin.tedsuitemobile.domain.location.usecase

import com.calvolin.tedsuitemobile.domain.location.model.Location
import com.calvolin.tedsuitemobile.domain.location.repository.LocationRepository
import javax.inject.Inject

class GetCachedLocationUseCase @Inject constructor(
    private val repository: LocationRepository
) {
    suspend operator fun invoke(): Location? = repository.getCachedLocation()
}
