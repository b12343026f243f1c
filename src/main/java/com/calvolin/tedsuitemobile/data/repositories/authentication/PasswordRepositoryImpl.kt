/*
 * Turns a change-password call into a ChangePasswordResult, so any Exception other than
 * cancellation becomes a result value instead of propagating. A successful response is judged by
 * the message field of its body. A failed one has its error body parsed as JSON: field errors
 * under data become an Error result, and otherwise the top-level message becomes a Failure.
 * IOExceptions map to ConnectionError, and other exceptions map to Failure.
 */
package com.calvolin.tedsuitemobile.data.repositories.authentication

import android.util.Log
import com.calvolin.tedsuitemobile.data.api.authentication.PasswordApiService
import com.calvolin.tedsuitemobile.data.dto.authentication.ChangePasswordRequest
import com.calvolin.tedsuitemobile.domain.models.authentication.ChangePasswordResult
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordRepository
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.json.JSONObject

class PasswordRepositoryImpl @Inject constructor(
    private val passwordApiService: PasswordApiService
) : PasswordRepository {

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
        key: String
    ): ChangePasswordResult {
        return try {
            val request = ChangePasswordRequest(
                currentPassword,
                newPassword,
                confirmPassword,
                key
            )

            val response = passwordApiService.changePassword(request)

            when {
                // A successful status alone is not enough; a null body falls through to the else
                // branch, where errorBody() is null for a successful Retrofit response, giving
                // "Unknown server error.".
                response.isSuccessful && response.body() != null -> {
                    val body = response.body()!!
                    // Only the exact string "OK" counts as success; any other message, including
                    // null, yields Failure with the data text or the default.
                    if (body.message == "OK") {
                        ChangePasswordResult.Success(body.data ?: "Password changed successfully.")
                    } else {
                        ChangePasswordResult.Failure(body.data ?: "Password change failed.")
                    }
                }

                else -> {
                    // Handle errorBody when the response fails or has no body
                    val errorBodyString = response.errorBody()?.string()
                    // Both a missing error body and an empty one end here.
                    if (errorBodyString.isNullOrEmpty()) {
                        ChangePasswordResult.Failure("Unknown server error.")
                    } else {
                        try {
                            val json = JSONObject(errorBodyString)

                            if (json.has("data")) {
                                // getJSONObject throws if data is null or not an object, which
                                // lands in the catch below as a parse failure.
                                val data = json.getJSONObject("data")
                                val allErrors = mutableListOf<String>()
                                // Messages are gathered in this field order. For example, data
                                // {"password":["Wrong"],"newPassword":["Too short","Wrong"]} gives
                                // ["Wrong","Too short","Wrong"], which toSet reduces to
                                // ["Wrong","Too short"] with the first-seen order kept.
                                for (field in listOf("password", "newPassword", "newPasswordConfirm")) {
                                    if (data.has(field)) {
                                        // getJSONArray throws if a field holds a plain string
                                        // rather than an array, so that case also ends in the
                                        // parse-error Failure.
                                        val errorArray = data.getJSONArray(field)
                                        for (i in 0 until errorArray.length()) {
                                            allErrors.add(errorArray.getString(i))
                                        }
                                    }
                                }
                                // If data holds none of the three fields, the top-level message is
                                // used instead, with a default when it is absent.
                                if (allErrors.isNotEmpty()) {
                                    ChangePasswordResult.Error(allErrors.toSet().toList())
                                } else {
                                    val simpleMessage = json.optString("message", "Password change failed.")
                                    ChangePasswordResult.Failure(simpleMessage)
                                }
                            } else {
                                val simpleMessage = json.optString("message", "Password change failed.")
                                ChangePasswordResult.Failure(simpleMessage)
                            }
                        } catch (e: Exception) {
                            Log.e("PasswordRepositoryImpl", "Error parsing errorBody: ${e.localizedMessage}")
                            ChangePasswordResult.Failure("Unexpected error while parsing server response.")
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the broader catches, so a cancelled coroutine stops
            // instead of being reported as a Failure.
            throw e
        } catch (e: IOException) {
            // This also covers an IOException thrown while reading the error body with string().
            ChangePasswordResult.ConnectionError
        } catch (e: Exception) {
            ChangePasswordResult.Failure(e.message ?: "Unexpected exception occurred.")
        }
    }
}
