/*
 * Forwards version checks to AppInfoRepository through two invoke overloads, chosen by whether an
 * app-info string is passed.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.models.VersionControlResponse
import com.calvolin.tedsuitemobile.domain.repositories.AppInfoRepository

class CheckVersionUseCase(private val repository: AppInfoRepository) {
    suspend operator fun invoke(appInfo: String): VersionControlResponse {
        return repository.sendAppInfo(appInfo)
    }

    /**
     * With no argument, the call yields the latest mobile version string instead of a
     * VersionControlResponse.
     */
    suspend operator fun invoke(): String {
        return repository.getLatestMobileVersion()
    }
}
