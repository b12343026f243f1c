package com.calvolin.tedsuitemobile.domain.repositories

import com.calvolin.tedsuitemobile.domain.models.VersionControlResponse

/**
 * Application information repository interface.
 *
 * Defines app information operations (version control) contract.
 */
interface AppInfoRepository {
    /**
     * Returns the version-control outcome for the given app info string.
     */
    suspend fun sendAppInfo(appInfo: String): VersionControlResponse
    suspend fun getLatestMobileVersion(): String
}
