/*
 * Declares the logout and user-status calls, both returning a Response for the caller to check.
 */
package com.calvolin.tedsuitemobile.data.api.authentication

import com.calvolin.tedsuitemobile.data.dto.authentication.UserStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApiService {

    /**
     * The String body is encoded by the configured converter, and the reply stays untyped as Any.
     */
    @POST("/user/logout")
    suspend fun logout(@Body data: String): Response<Any>

    @GET("/user/check-user-status")
    suspend fun checkUserStatus(): Response<UserStatusResponse>
}
