/*
 * Wraps three KVKK API calls so callers get domain values or exceptions instead of Retrofit
 * responses: a status check that is mapped to a domain model, a PDF download that is saved to the
 * app cache, and a log send that only signals failure. Every non-success response becomes a
 * generic Exception carrying the HTTP message and the error body text.
 */
package com.calvolin.tedsuitemobile.data.repositories.authentication

import android.content.Context
import com.calvolin.tedsuitemobile.data.api.authentication.KVKKApiService
import com.calvolin.tedsuitemobile.data.mappers.KvkkMapper
import com.calvolin.tedsuitemobile.domain.models.KvkkStatus
import com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.ResponseBody

class KVKKRepositoryImpl @Inject constructor(
    private val kvkkApiService: KVKKApiService,
    @ApplicationContext private val context: Context
) : KVKKRepository {

    override suspend fun checkKvkkStatus(): KvkkStatus {
        val response = kvkkApiService.checkKvkkStatus()
        if (response.isSuccessful) {
            // A successful status with no body is still treated as a failure, so callers never
            // receive a null status.
            val body = response.body() ?: throw Exception("KVKK status response is null")
            return KvkkMapper.mapToDomain(body)  // DTO → Domain eşleşmesi
        } else {
            // The "Unknown error" fallback applies only when there is no error body at all; an
            // empty error body yields an empty text after the dash.
            val errorMessage = response.errorBody()?.string() ?: "Unknown error"
            throw Exception("Failed to fetch KVKK status: ${response.message()} - $errorMessage")
        }
    }

    override suspend fun downloadKvkkPdf(): File {
        val response = kvkkApiService.downloadKvkkPdf()
        if (response.isSuccessful) {
            val body = response.body() ?: throw Exception("Failed to download KVKK PDF: Response body is null")
            return savePdfToFile(body)
        } else {
            val errorMessage = response.errorBody()?.string() ?: "Unknown error"
            throw Exception("Failed to download KVKK PDF: ${response.message()} - $errorMessage")
        }
    }

    private fun savePdfToFile(body: ResponseBody): File {
        // The file name is fixed, so each download overwrites the previous copy and the returned
        // File always points to the same cache path.
        val file = File(context.cacheDir, "kvkk.pdf")
        // bytes() reads the whole body into memory before writing; use closes the stream even if
        // write throws.
        FileOutputStream(file).use { it.write(body.bytes()) }
        return file
    }

    override suspend fun sendKvkkLog() {
        val response = kvkkApiService.sendKvkkLog()
        // On success this returns Unit, so the only outcome a caller can observe is an exception.
        if (!response.isSuccessful) {
            val errorMessage = response.errorBody()?.string() ?: "Unknown error"
            throw Exception("Failed to send KVKK log: ${response.message()} - $errorMessage")
        }
    }
}
