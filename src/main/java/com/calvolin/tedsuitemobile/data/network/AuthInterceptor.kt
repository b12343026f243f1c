package com.calvolin.tedsuitemobile.data.network

import android.content.Context
import android.content.Intent
import android.util.Base64

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.calvolin.tedsuitemobile.data.local.TokenManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

/**
 * AuthInterceptor: Adds Basic Authorization header for authenticated requests.
 *
 * Reads the token from TokenManager, encodes it in Base64 and adds it to the request.
 *
 * On 401 Unauthorized response, broadcasts an unauthorized event locally.
 *
 * Flow:
 * 1. Retrieve token from TokenManager
 * 2. Encode as Base64 for HTTP Basic Auth
 * 3. Add "Authorization: Basic <base64_token>" header
 * 4. Check response code for 401
 * 5. If 401, broadcast unauthorized event
 */
@Singleton
class AuthInterceptor @Inject constructor(
    private val tokenManager: TokenManager,
    @ApplicationContext private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val token = tokenManager.getToken()

        // If no token, proceed with original request
        if (token.isNullOrEmpty()) {
            // Without a token the request is sent untouched, and a 401 on it is not broadcast.
            return chain.proceed(original)
        }

        // Encode Basic Auth header
        val encodedToken = Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP)

        // Add Authorization header
        val request = original.newBuilder()
            .addHeader("Authorization", "Basic $encodedToken")
            .build()

        // Execute request and check for 401
        val response = chain.proceed(request)

        // Check for 401 Unauthorized
        if (response.code == 401) {
            // Broadcast unauthorized event
            val intent = Intent("com.calvolin.ACTION_UNAUTHORIZED")
            // This fires on every 401 for a request that carried a token. The response is still
            // returned to the caller unchanged.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        return response
    }
}
