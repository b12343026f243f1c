/*
 * Collects the version-check state flow and acts only on Success. There it stores the server
 * version, and if the installed app is not at that version, it sets updatePending and shows the
 * mandatory update dialog. Idle, Loading, UpToDate, Failed and Error leave the activity unchanged.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import com.calvolin.tedsuitemobile.data.dto.VersionCheckState

import kotlinx.coroutines.flow.collectLatest

private suspend fun MainActivity.observeVersionCheck() {
    checkVersion.state.collectLatest { state ->
        when (state) {
            is VersionCheckState.Idle,
            is VersionCheckState.Loading,
            is VersionCheckState.UpToDate -> {
            }

            is VersionCheckState.Success -> {
                latestVersionFromServer = state.version
                // Sunucudaki sürüm yüklü değilse zorunlu güncelleme istenir.
                if (!apkInfoUtils.isVersionUpdated(this, latestVersionFromServer)) {
                    updatePending = true
                    showMandatoryUpdateDialog()
                }
            }

            is VersionCheckState.Failed -> {
            }

            is VersionCheckState.Error -> {
            }
        }
    }
}
