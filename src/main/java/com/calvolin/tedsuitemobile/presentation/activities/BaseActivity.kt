/*
 * Base activity that listens for a local "unauthorized" broadcast and answers it by ending the
 * session. The broadcast opens one non-cancellable logout dialog, and its single button starts the
 * logout sequence. That sequence stops location tracking and presence, then passes the injected
 * repositories to LogoutUtil. The receiver is registered in onCreate and unregistered in
 * onDestroy, so broadcasts are received only between those two calls.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.background.LocationTrackingService
import com.calvolin.tedsuitemobile.background.PresenceService
import com.calvolin.tedsuitemobile.core.presence.PresenceManager
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutUtil
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    /**
     * Set when the dialog opens and cleared only after its button is clicked, so repeated
     * unauthorized broadcasts do not stack dialogs.
     */
    private var isLogoutDialogShowing = false

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var presence: PresenceManager

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    private val logoutViewModel: LogoutViewModel by viewModels()

    /**
     * A null intent, or any action other than the unauthorized one, is ignored.
     */
    private val unauthorizedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "com.calvolin.ACTION_UNAUTHORIZED") {
                showLogoutDialog(
                    "Hesabınız başka bir cihazda kullanılıyor ya da oturum süreniz doldu.",
                    "Oturum Sonlandırıldı"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            unauthorizedReceiver,
            IntentFilter("com.calvolin.ACTION_UNAUTHORIZED")
        )
    }

    private fun showLogoutDialog(message: String, title: String) {
        // A second broadcast that arrives while the dialog is up returns here without creating
        // another dialog.
        if (isLogoutDialogShowing) return // Zaten açıksa tekrar açma
        isLogoutDialogShowing = true

        // Dialog modelini oluştur
        val dialogModel = TsmDialogUIModel(
            iconRes = R.drawable.ic_svg_logout,
            iconBackgroundColor = com.calvolin.tedsuitemobile.R.attr.color_error,
            headerText = title,
            contentText = message,
            buttonMode = TsmButtonMode.SINGLE,
            singleButtonText = "Tamam"
        )

        val dialog = TsmBasicDialog.newInstance(dialogModel)
        // The user cannot dismiss the dialog by tapping outside it, so the button, which always
        // triggers logout, is the only way to close it.
        dialog.setCancelable(false) // Kullanıcı dışarı tıklayarak kapatamasın
        dialog.onSingleButtonClick = {
            performLogout()
            isLogoutDialogShowing = false
        }
        dialog.show(supportFragmentManager, "LogoutDialog")
    }

    /**
     * The work runs in lifecycleScope, so it is cancelled if the activity is destroyed before it
     * completes.
     */
    private fun performLogout() {
        // Mark the user offline immediately before logging out.
        lifecycleScope.launch {
            // Exceptions from stopping tracking or from the offline mark are swallowed, so the
            // steps after this block still run.
            try {
                // If stopping the service throws, markOfflineImmediate is skipped.
                LocationTrackingService.stop(this@BaseActivity)
                presence.markOfflineImmediate()
            } catch (e: Exception) {
            }
            presence.stop()
            PresenceService.stop(this@BaseActivity)
            // This activity is passed both as the context and as the activity argument.
            LogoutUtil.performLogout(
                context = this@BaseActivity,
                logoutViewModel = logoutViewModel,
                networkMonitor = networkMonitor,
                authRepository = authRepository,
                activity = this@BaseActivity
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that onCreate registered, so the destroyed activity no longer
        // gets broadcasts or shows dialogs.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unauthorizedReceiver)
    }
}
