/*
 * Declares the login, captcha and secret-key calls on the user endpoints.
 */
package com.calvolin.tedsuitemobile.data.api.authentication

import com.calvolin.tedsuitemobile.data.dto.authentication.LoginRequest
import com.calvolin.tedsuitemobile.data.dto.authentication.LoginResponse
import com.calvolin.tedsuitemobile.domain.models.CaptchaRequest
import com.calvolin.tedsuitemobile.domain.models.SecretKeyRequest
import com.calvolin.tedsuitemobile.domain.models.SecretKeyResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApiService {
    @POST("/user/login")
    suspend fun login(@Body loginRequest: LoginRequest): Response<LoginResponse>

    /**
     * Returns the raw ResponseBody, leaving the caller to read the captcha content and close the
     * body.
     */
    @POST("/user/generate-captcha")
    suspend fun getCaptcha(@Body captcha: CaptchaRequest): Response<ResponseBody>

    /**
     * Unlike the other two calls, this one returns the parsed body directly, so a non-2xx status
     * is thrown as an exception.
     */
    @POST("/user/generate-key")
    suspend fun fetchSecretKey(@Body request: SecretKeyRequest): SecretKeyResponse
}
