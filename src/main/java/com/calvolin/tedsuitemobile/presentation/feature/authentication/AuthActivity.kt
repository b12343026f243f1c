/*
 * Decides at launch whether the user goes straight to the main screen or through the
 * authentication navigation graph. onCreate checks connectivity and the stored token. Offline with
 * a token starts main, and offline without one shows a dialog that closes the activity. Online
 * with a token, a health check either starts main or stops location and presence services and
 * shows a non-cancelable expired-session dialog. Online without a token, AuthViewModel's authState
 * is collected and each state is mapped to a login, KVKK or password-change destination, or to
 * fetching the full name before main; mainStarted stops main from being launched twice.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.background.LocationTrackingService
import com.calvolin.tedsuitemobile.background.PresenceService
import com.calvolin.tedsuitemobile.core.presence.PresenceManager
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.databinding.ActivityAuthBinding
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckHealthUseCase
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel.AuthState
import com.calvolin.tedsuitemobile.presentation.viewmodels.FullNameViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    /**
     * Assigned in onCreate before setContentView; touching it earlier throws, since it is
     * lateinit.
     */
    private lateinit var binding: ActivityAuthBinding
    private val authViewModel: AuthViewModel by viewModels()
    private val fullNameViewModel: FullNameViewModel by viewModels()

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var checkHealthUseCase: CheckHealthUseCase

    @Inject
    lateinit var presenceManager: PresenceManager

    /**
     * Set by the first fetchFullNameThenNavigate call and never reset, so repeated Authenticated
     * emissions do not refetch the name or start main again.
     */
    private var mainStarted = false

    /**
     * Lazy, so the lookup happens on first use, after setContentView has placed nav_host_fragment.
     * Only the KVKK and password-change navigations use it; isAt and navigateToLogin look up the
     * NavHostFragment themselves.
     */
    private val navController by lazy {
        findNavController(R.id.nav_host_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val token = tokenManager.getToken()

        // A stored token is trusted without a server check when offline, since the health check
        // cannot run.
        if (!isNetworkAvailable(this)) {
            if (!token.isNullOrEmpty()) {
                // Token var ama internet yoksa -> yine de main başlat
                Log.d("AuthActivity", "Token var ve internet yok")
                navigateToMainActivity()
            } else {
                // Token yok, internet de yok -> kullanıcıyı ekranda bilgilendir
                showNoInternetDialog()
            }
            // Returning here keeps observeAuthState from starting offline, so without a token the
            // dialog's finish is the only way out.
            return
        }

        // İnternet var
        if (!token.isNullOrEmpty()) {
            // Token varsa server ile doğrula
            verifyTokenWithServer { isValid ->
                if (isValid) {
                    navigateToMainActivity()
                } else {
                    // Cleanup ends by showing the expired-session dialog, whose button is what
                    // starts observing auth state.
                    cleanupServicesAndPresence()
                }
            }
        } else {
            // Token yoksa AuthState değişimlerini takip et
            observeAuthState()
        }
    }



    /**
     * True only when there is an active network whose capabilities include
     * NET_CAPABILITY_INTERNET. That capability says the network claims internet access, not that a
     * request will succeed.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun showNoInternetDialog() {
        val dialog = TsmBasicDialog.newInstance(
            model = TsmDialogUIModel(
                iconRes = R.drawable.ic_close,
                contentText = "Lütfen giriş yapmak için internete bağlanın.",
                headerText = "İnternet Bağlantısı Yok",
                singleButtonText = "Tamam",
                buttonMode = TsmButtonMode.SINGLE,
                iconBackgroundColor = R.attr.color_error
            )
        )
        // With no token and no network there is nothing to do, so the single button closes the
        // activity.
        dialog.onSingleButtonClick = {
            finish()
        }
        dialog.show(supportFragmentManager, "NoInternetDialog")
    }




    /**
     * onResult runs inside lifecycleScope on the main thread, so it can navigate or launch further
     * coroutines directly. A use case that throws is reported as false, so a failed check is
     * handled like an invalid token and ends with the token cleared.
     */
    private fun verifyTokenWithServer(onResult: (Boolean) -> Unit) {
        lifecycleScope.launch {
            try {
                val result = checkHealthUseCase()
                onResult(result.isSuccess)
                Log.d("AuthActivity", "Token doğrulandı: $result")
            } catch (e: Exception) {
                onResult(false)
                Log.e("AuthActivity", "Token doğrulanırken hata oluştu: $e")
            }
        }
    }

    /**
     * The steps run in order, and an exception at any one skips the remaining ones and goes to the
     * catch block.
     */
    private fun cleanupServicesAndPresence() {
        lifecycleScope.launch {
            try {
                LocationTrackingService.stop(this@AuthActivity)
                presenceManager.markOfflineImmediate()
                presenceManager.stop()
                PresenceService.stop(this@AuthActivity)
                Log.d("AuthActivity", "Servisler ve presence temizlendi (token invalid)")
            } catch (e: Exception) {
                Log.e("AuthActivity", "Servis temizleme hatası: ${e.message}", e)
            } finally {
                // In finally, so the token is cleared and the dialog shown even when stopping a
                // service or presence throws. The dialog waits until the activity is started.
                lifecycleScope.launchWhenStarted { showInvalidTokenDialog() }
            }
        }
    }


    private fun showInvalidTokenDialog() {
        // Cleared as soon as the dialog is built, before any tap, so a later launch finds no token
        // even if this activity goes away first.
        tokenManager.clearToken()

        val dialog = TsmBasicDialog.newInstance(
            model = TsmDialogUIModel(
                iconRes = R.drawable.ic_svg_logout,
                headerText = "Oturum Süresi Doldu",
                contentText = "Oturum süreniz doldu. Lütfen tekrar giriş yapın.",
                singleButtonText = "Tamam",
                buttonMode = TsmButtonMode.SINGLE,
                iconBackgroundColor = R.attr.color_error
            )
        )
        // Not cancelable, so the button is the only exit and the login flow is always restarted
        // through it.
        dialog.isCancelable = false
        dialog.onSingleButtonClick = {
            authViewModel.restartForFreshLogin()
            observeAuthState() // AuthState değişimlerini burada yeniden başlatıyoruz
        }
        dialog.show(supportFragmentManager, "InvalidTokenDialog")
    }




    /**
     * False when the controller has no current destination yet.
     */
    private fun isAt(destId: Int): Boolean {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        return navController.currentDestination?.id == destId
    }


    /**
     * repeatOnLifecycle cancels collection when the activity stops and restarts it on start, and
     * collectLatest drops handling of a state once a newer one arrives. The isAt checks keep a
     * state that is re-emitted from pushing the screen already shown.
     */
    private fun observeAuthState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authViewModel.authState.collectLatest { state ->
                    when (state) {
                        is AuthState.Unauthenticated -> {
                            if (!isAt(R.id.loginFragment)) {
                                navigateToLogin()
                            }
                        }
                        is AuthState.Authenticated -> {
                            // After navigateToMainActivity calls finish, isFinishing stops further
                            // Authenticated emissions from starting another fetch.
                            if (!isFinishing) fetchFullNameThenNavigate()
                        }
                        is AuthState.KvkkApprovalRequired -> {
                            if (!isAt(R.id.KVKKFragment)) {
                                navigateToKvkkFragment()
                            }
                        }
                        is AuthState.PasswordChangeRequired, is AuthState.FirstSignUp -> {
                            if (!isAt(R.id.otpSetPwFragment)) {
                                navigateToPasswordChange()
                            }
                        }
                        is AuthState.Blocked -> {
                            if (!isAt(R.id.loginFragment)) {
                                navigateToLogin()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * setGraph resets the back stack to nav_auth's start destination; navigate runs only when that
     * start is not loginFragment.
     */
    fun navigateToLogin() {
        authViewModel.restartForFreshLogin()

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController

        navController.setGraph(R.navigation.nav_auth, null)
        if (navController.currentDestination?.id == R.id.loginFragment) return

        navController.navigate(R.id.loginFragment)
    }



    private fun navigateToKvkkFragment() {
        navController.navigate(R.id.KVKKFragment)
    }

    private fun navigateToPasswordChange() {
        navController.navigate(R.id.otpSetPwFragment)
    }

    /**
     * Finishing removes this activity, so Back from main does not return to the auth screens.
     */
    private fun navigateToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun fetchFullNameThenNavigate() {
        if (mainStarted) return
        mainStarted = true


        fullNameViewModel.fetchFullName()

        // Whichever of name or error fires first removes both observers, so only one of them ever
        // navigates.
        fullNameViewModel.fullName.observe(this) { name ->
            // temizle
            fullNameViewModel.fullName.removeObservers(this)
            fullNameViewModel.error.removeObservers(this)

            // The non-null assertion throws if a null name is posted.
            tokenManager.saveUserName(name!!)
            navigateToMainActivity()
        }

        fullNameViewModel.error.observe(this) {
            // hata olsa bile main’e geç
            fullNameViewModel.fullName.removeObservers(this)
            fullNameViewModel.error.removeObservers(this)
            navigateToMainActivity()
        }
    }
}
