/*
 * Function object that, when invoked, starts a coroutine which calls markOfflineAndSignOut and
 * passes it a block that runs LogoutUtil.performLogout with the activity's logout view model,
 * network monitor and auth repository.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import androidx.lifecycle.lifecycleScope

import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutUtil

import kotlinx.coroutines.launch

private class AdminBlockSignOutAction(
    private val dialog: TsmBasicDialog,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke(): Unit {
        // The work is launched in the dialog's lifecycleScope, so it is cancelled once the
        // dialog's lifecycle is destroyed.
        dialog.lifecycleScope.launch {
            activity.markOfflineAndSignOut {
                LogoutUtil.performLogout(
                    context = activity,
                    logoutViewModel = activity.logoutViewModel,
                    networkMonitor = activity.networkMonitor,
                    authRepository = activity.authRepository,
                    activity = activity
                )
            }
        }
    }
}
