/*
 * Fetches the user's full name and returns the whole Response, so callers check the status
 * themselves.
 */
package com.calvolin.tedsuitemobile.data.api

import com.calvolin.tedsuitemobile.domain.models.FullNameResponse
import retrofit2.Response
import retrofit2.http.GET

interface UserFullNameService {
    @GET("/request/full-name")
    suspend fun getFullName(): Response<FullNameResponse>
}
