/*
 * Declares the authentication contract. Login returns the raw Retrofit response. Logout and
 * captcha fetches wrap their outcome in Result. User status and secret-key lookups return values
 * directly.
 */
package com.calvolin.tedsuitemobile.domain.repositories.authentication

import android.graphics.Bitmap
import com.calvolin.tedsuitemobile.data.dto.authentication.LoginResponse
import com.calvolin.tedsuitemobile.domain.models.SecretKeyRequest
import com.calvolin.tedsuitemobile.domain.models.SecretKeyResponse
import com.calvolin.tedsuitemobile.domain.models.User
import java.io.IOException
import kotlin.Result
import retrofit2.Response

interface AuthRepository {
    suspend fun login(
        email: String,
        password: String,
        key: String,
        verifyCode: Int,
        captchaId: String
    ): Response<LoginResponse>

    suspend fun logout(jsonBody: String): Result<Any>

    fun clearCredentials()

    /**
     * Failures here come as a thrown IOException rather than a Result, so callers need a
     * try/catch.
     */
    @Throws(IOException::class)
    suspend fun checkUserStatus(): User

    suspend fun getCaptcha(captchaId: String): Result<Bitmap>

    suspend fun fetchSecretKey(request: SecretKeyRequest): SecretKeyResponse

    fun getAccessToken(): String?
}
