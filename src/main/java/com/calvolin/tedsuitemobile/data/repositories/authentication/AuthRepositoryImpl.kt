/*
 * Implements the authentication repository by delegating to two API services and keeping the user
 * id and token in TokenManager. Login sends the credentials and captcha answer together with
 * device and network details gathered at call time. Captcha fetching, logout and the health of the
 * status call are handled differently: getCaptcha and logout wrap every outcome in Result,
 * checkUserStatus throws on failure, and login and fetchSecretKey pass service results and
 * exceptions straight through. A successful status check also stores the user id before the
 * response is mapped to a domain User.
 */
package com.calvolin.tedsuitemobile.data.repositories.authentication

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import com.calvolin.tedsuitemobile.data.api.authentication.AuthApiService
import com.calvolin.tedsuitemobile.data.api.authentication.UserApiService
import com.calvolin.tedsuitemobile.data.dto.authentication.LoginRequest
import com.calvolin.tedsuitemobile.data.dto.authentication.LoginResponse
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.data.mappers.UserMapper
import com.calvolin.tedsuitemobile.domain.models.CaptchaRequest
import com.calvolin.tedsuitemobile.domain.models.SecretKeyRequest
import com.calvolin.tedsuitemobile.domain.models.SecretKeyResponse
import com.calvolin.tedsuitemobile.domain.models.User
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.domain.utils.DeviceAndNetworkInfoUtils

import javax.inject.Inject

import retrofit2.Response

class AuthRepositoryImpl @Inject constructor(
    private val authApiService: AuthApiService,
    private val userApiService: UserApiService,
    private val tokenManager: TokenManager,
    private val context: Context,
    private val networkMonitor: NetworkMonitor
) : AuthRepository {
    override suspend fun login(
        email: String,
        password: String,
        key: String,
        verifyCode: Int,
        captchaId: String
    ): Response<LoginResponse> {
        // Device and network details are serialized to JSON on every login call, so they reflect
        // the state at the moment of login and travel in the request's data field.
        val deviceAndNetworkInfoJson = DeviceAndNetworkInfoUtils.getDeviceAndNetworkInfoAsJson(context, networkMonitor)
        val loginRequest = LoginRequest(
            email = email,
            password = password,
            key = key,
            data = deviceAndNetworkInfoJson,
            verifyCode = verifyCode,
            captchaId = captchaId
        )
        // The raw Retrofit Response is returned without checking its status, so the caller must
        // inspect the code and body; network exceptions propagate.
        return authApiService.login(loginRequest)
    }

    override suspend fun getCaptcha(captchaId: String): Result<Bitmap> {
        return try {
            val request = CaptchaRequest(captchaId = captchaId)
            val response = authApiService.getCaptcha(request)
            if (response.isSuccessful) {
                // The whole body is read into memory; a missing body gives the failure below
                // rather than an exception.
                val imageBytes = response.body()?.bytes()
                if (imageBytes != null) {
                    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    Result.success(bitmap)
                } else {
                    Result.failure(Exception("Boş yanıt alındı"))
                }
            } else {
                // A non-2xx status gives a failure with a fixed message that carries neither the
                // status code nor the error body.
                Result.failure(Exception("Hata"))
            }
        } catch (e: Exception) {
            // Any exception thrown during the request, such as a network I/O error, becomes a
            // failed Result instead of propagating.
            Result.failure(e)
        }
    }

    override fun getAccessToken(): String? {
        return tokenManager.getToken()
    }

    override fun clearCredentials() {
        tokenManager.clearToken()
    }

    override suspend fun checkUserStatus(): User {
        val responseStatus = userApiService.checkUserStatus()
        if (responseStatus.isSuccessful) {
            Log.d("AuthRepo", "checkUserStatus IS Successful: ${responseStatus.body()}")
            val userStatusResponse = responseStatus.body()
                ?: throw Exception("Kullanıcı statüsü bulunamadı")
            val userId = userStatusResponse.data.userId
            // The user id is saved as a side effect of every successful status check, before
            // mapping to the domain model.
            tokenManager.saveUserId(userId)
            return UserMapper.mapToDomain(userStatusResponse)
        } else {
            Log.d("AuthRepo", "checkUserStatus is NOT Successful: ${responseStatus.body()}")
            // Read (and thereby consume) the error body before failing
            responseStatus.errorBody()?.string()
            // Failure is signalled by throwing, unlike getCaptcha and logout, so callers must
            // catch.
            throw Exception("Kullanıcı statüsüne ulaşılamadı")
        }
    }

    override suspend fun fetchSecretKey(request: SecretKeyRequest): SecretKeyResponse {
        // No wrapping here: any exception from the service reaches the caller.
        return authApiService.fetchSecretKey(request)
    }

    override suspend fun logout(jsonBody: String): Result<Any> {
        return try {
            val response = userApiService.logout(jsonBody)
            if (response.isSuccessful) {
                // A successful response with an empty body still counts as success, so the Result
                // value is either the body or a fixed string.
                Result.success(response.body() ?: "Çıkış başarılı")
            } else {
                // The failure message is the server's error body text when present, otherwise a
                // fixed fallback.
                Result.failure(Exception(response.errorBody()?.string() ?: "Bilinmeyen hata"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
