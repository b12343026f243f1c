/*
 * Sends a password change request; the Response wrapper lets the caller read the status and error
 * body when the change is rejected.
 */
package com.calvolin.tedsuitemobile.data.api.authentication

import com.calvolin.tedsuitemobile.data.dto.authentication.ChangePasswordRequest
import com.calvolin.tedsuitemobile.data.dto.authentication.ChangePasswordResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordApiService {
    @POST("/user/refresh-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<ChangePasswordResponse>

}
