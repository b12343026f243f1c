/*
 * Injectable wrapper whose suspending invocation forwards directly to the repository's clear, with
 * no extra logic.
 */
package com.calvolin.tedsuitemobile.domain.location.usecase

import com.calvolin.tedsuitemobile.domain.location.repository.LocationRepository
import javax.inject.Inject

class ClearLocationUseCase @Inject constructor(
    private val repository: LocationRepository
) {
    suspend operator fun invoke() = repository.clear()
}
