/*
 * Declares two suspend Retrofit calls for version checks: one posts the app's details and gets a
 * version-control reply, the other fetches the latest mobile version.
 */
package com.calvolin.tedsuitemobile.data.api

import com.calvolin.tedsuitemobile.data.dto.VersionResponse
import com.calvolin.tedsuitemobile.domain.models.AppInfoRequest
import com.calvolin.tedsuitemobile.domain.models.VersionControlResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CheckVersionApiService {
    /**
     * Both calls return the parsed body directly, so a non-2xx status is thrown as an exception
     * instead of being returned.
     */
    @POST("/request/version-control")
    suspend fun sendAppInfo(@Body appInfo: AppInfoRequest): VersionControlResponse

    @GET("/request/mobile-last-version")
    suspend fun getLatestMobileVersion(): VersionResponse
}
