/*
 * Asks KVKKRepository for the current KvkkStatus and returns it unchanged.
 */
package com.calvolin.tedsuitemobile.domain.usecases.authentication

import com.calvolin.tedsuitemobile.domain.models.KvkkStatus
import com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository

import java.io.IOException

import javax.inject.Inject

class CheckKvkkStatusUseCase @Inject constructor(
    private val kvkkRepository: KVKKRepository
) {
    @Throws(IOException::class)
    suspend operator fun invoke(): KvkkStatus {
        return kvkkRepository.checkKvkkStatus()
    }
}
