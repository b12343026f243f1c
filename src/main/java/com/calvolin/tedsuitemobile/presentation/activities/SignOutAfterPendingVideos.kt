/*
 * Calls markOfflineAndSignOut with a block that runs LogoutUtil.performLogout, passing this
 * activity as both context and activity along with its logoutViewModel, networkMonitor and
 * authRepository.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutUtil

private suspend fun MainActivity.signOutAfterPendingVideos() {
    markOfflineAndSignOut {
        LogoutUtil.performLogout(
            context = this,
            logoutViewModel = logoutViewModel,
            networkMonitor = networkMonitor,
            authRepository = authRepository,
            activity = this,
        )
    }
}
