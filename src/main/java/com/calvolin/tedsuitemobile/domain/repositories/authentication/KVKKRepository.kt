/*
 * Declares KVKK status, logging and PDF download calls; each is suspending and may throw
 * IOException.
 */
package com.calvolin.tedsuitemobile.domain.repositories.authentication

import com.calvolin.tedsuitemobile.domain.models.KvkkStatus
import java.io.File
import java.io.IOException

interface KVKKRepository {
    /**
     * Calls may throw IOException.
     */
    @Throws(IOException::class)
    suspend fun checkKvkkStatus(): KvkkStatus

    @Throws(IOException::class)
    suspend fun sendKvkkLog()

    /**
     * The File result is nullable, so callers must handle null.
     */
    @Throws(IOException::class)
    suspend fun downloadKvkkPdf(): File?
}
