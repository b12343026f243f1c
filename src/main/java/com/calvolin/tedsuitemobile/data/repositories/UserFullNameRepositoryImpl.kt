/*
 * Fetches the user's full name and folds every outcome into a Result instead of throwing. On
 * success it returns the body's data field. A non-2xx reply or an HttpException has its error body
 * parsed with Gson into FullNameErrorResponse, and errorDetail.message becomes the failure text,
 * with a fixed fallback when nothing can be parsed. Any other exception becomes a failure prefixed
 * "Unknown Error:".
 */
package com.calvolin.tedsuitemobile.data.repositories

import com.google.gson.Gson
import com.calvolin.tedsuitemobile.data.api.UserFullNameService
import com.calvolin.tedsuitemobile.domain.models.FullNameErrorResponse
import com.calvolin.tedsuitemobile.domain.repositories.UserFullNameRepository

import javax.inject.Inject

import retrofit2.HttpException

class UserFullNameRepositoryImpl @Inject constructor(
    private val apiService: UserFullNameService
) : UserFullNameRepository {

    override suspend fun getFullName(): Result<String> {
        return try {
            val response = apiService.getFullName()

            if (response.isSuccessful) {
                // Başarılı yanıt
                val body = response.body()
                body?.let {
                    Result.success(it.data)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                // API hataları
                val errorBody = response.errorBody()?.string()
                // A missing, empty or malformed error body parses to null, so the message falls
                // back to "Unknown error".
                val errorModel = parseErrorResponse(errorBody)
                val message = errorModel?.errorDetail?.message ?: "Unknown error"

                Result.failure(Exception(message))
            }
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()?.string()
            val errorModel = parseErrorResponse(errorBody)
            Result.failure(Exception(errorModel?.errorDetail?.message ?: "Network Error"))
        } catch (e: Exception) {
            Result.failure(Exception("Unknown Error: ${e.message}"))
        }
    }

    private fun parseErrorResponse(errorBody: String?): FullNameErrorResponse? {
        return try {
            // A new Gson is made per call, and any parse exception is swallowed into null.
            Gson().fromJson(errorBody, FullNameErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
