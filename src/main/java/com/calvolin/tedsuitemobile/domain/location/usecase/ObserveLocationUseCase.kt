/*
 * Injectable wrapper that returns the repository's location flow without suspending. Callers
 * collect it themselves and must handle null values.
 */
package com.calvolin.tedsuitemobile.domain.location.usecase

import com.calvolin.tedsuitemobile.domain.location.repository.LocationRepository
import javax.inject.Inject

class ObserveLocationUseCase @Inject constructor(
    private val repository: LocationRepository
) {
    operator fun invoke() = repository.locationFlow()
}
