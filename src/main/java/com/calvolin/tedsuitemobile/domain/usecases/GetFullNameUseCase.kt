package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.repositories.UserFullNameRepository
import javax.inject.Inject
import kotlin.Result

/**
 * This use case is only responsible for getting the current user's full name
 */
class GetFullNameUseCase @Inject constructor(
    private val repository: UserFullNameRepository
) {
    /**
     * Failures arrive inside Result; nothing is mapped or recovered in this use case.
     */
    suspend operator fun invoke(): Result<String> {
        return repository.getFullName()
    }
}
