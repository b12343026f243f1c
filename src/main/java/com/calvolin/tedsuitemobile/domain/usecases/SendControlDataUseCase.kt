/*
 * Sends a control form through the repository and reduces the outcome to Result<Unit>, dropping
 * any response value.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.models.IsgControlFormRequest
import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class SendControlDataUseCase @Inject constructor(
    private val repository: ControlRepository
) {
    suspend operator fun invoke(request: IsgControlFormRequest): Result<Unit> {
        return try {
            val response = repository.sendControlData(request)
            
            // On failure, a generic "Error" exception is returned in place of the repository's own
            // one.
            if (response.isSuccess) {
                Result.success(Unit)
            } else {
                Result.failure(Exception("Error"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
