/*
 * Downloads the KVKK PDF through KVKKRepository and returns the File, or null when the repository
 * yields none.
 */
package com.calvolin.tedsuitemobile.domain.usecases.authentication

import com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository

import java.io.File
import java.io.IOException

import javax.inject.Inject

class GetKVKKUseCase @Inject constructor(
    private val repository: KVKKRepository
) {
    /**
     * Callers must handle both a null result and a thrown IOException.
     */
    @Throws(IOException::class)
    suspend operator fun invoke(): File? = repository.downloadKvkkPdf()
}
