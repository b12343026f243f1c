/*
 * Signs the user out from a dialog action. It launches a coroutine in the dialog's lifecycle scope
 * and wraps LogoutUtil.performLogout, with the activity's logout view model, network monitor and
 * auth repository, in markOfflineAndSignOut.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import androidx.lifecycle.lifecycleScope
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutUtil
import kotlinx.coroutines.launch

internal class OperatorDeviceBlockSignOutAction(
    private val dialog: TsmBasicDialog,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Tied to the dialog's lifecycle, so the coroutine is cancelled if that lifecycle is
        // destroyed first.
        dialog.lifecycleScope.launch {
            activity.markOfflineAndSignOut {
                LogoutUtil.performLogout(
                    activity,
                    activity.logoutViewModel,
                    activity.networkMonitor,
                    activity.authRepository,
                    activity
                )
            }
        }
    }
}
