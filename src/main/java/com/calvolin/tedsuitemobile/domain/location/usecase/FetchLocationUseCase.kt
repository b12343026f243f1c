/*
 * Injectable wrapper that returns the repository's fetch-and-save result. A null result is passed
 * through unchanged, so callers must handle a missing location.
 */
package com.calvolin.tedsuitemobile.domain.location.usecase

import com.calvolin.tedsuitemobile.domain.location.model.Location
import com.calvolin.tedsuitemobile.domain.location.repository.LocationRepository
import javax.inject.Inject

class FetchLocationUseCase @Inject constructor(
    private val repository: LocationRepository
) {
    suspend operator fun invoke(): Location? = repository.fetchAndSave()
}
