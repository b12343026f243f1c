/*
 * Requests a reset token and resets the password; both send a string map as JSON and return an
 * untyped JsonObject that callers read by key.
 */
package com.calvolin.tedsuitemobile.data.api.authentication

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordResetApiService {
    @POST("/user/request-password-reset-token")
    suspend fun requestPasswordResetToken(@Body body: Map<String, String>): Response<JsonObject>

    @POST("/user/reset-password")
    suspend fun resetPassword(@Body body: Map<String, String>): Response<JsonObject>
}
