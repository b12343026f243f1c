/*
 * Passes version-check calls straight through to the API service, with no caching or error
 * handling in between, so each method is a thin adapter.
 */
package com.calvolin.tedsuitemobile.data.repositories

import com.calvolin.tedsuitemobile.data.api.CheckVersionApiService
import com.calvolin.tedsuitemobile.domain.models.AppInfoRequest
import com.calvolin.tedsuitemobile.domain.models.VersionControlResponse
import com.calvolin.tedsuitemobile.domain.repositories.AppInfoRepository

/**
 * Implementation of AppInfoRepository that uses the CheckVersionApiService to fetch app information
 */
class AppInfoRepositoryImpl(
    private val apiService: CheckVersionApiService
) : AppInfoRepository {
    
    override suspend fun sendAppInfo(appInfo: String): VersionControlResponse {
        // The raw string is wrapped in an AppInfoRequest, and the service's VersionControlResponse
        // is returned unchanged.
        return apiService.sendAppInfo(AppInfoRequest(appInfo = appInfo))
    }
    
    override suspend fun getLatestMobileVersion(): String {
        return apiService.getLatestMobileVersion().data
    }
}
