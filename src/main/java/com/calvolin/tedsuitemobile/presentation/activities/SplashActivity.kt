/*
 * Acts as the launch screen and runs a fixed sequence of steps. It first performs a one-time wipe
 * keyed on a flag in "app_state", then applies the saved light or dark theme. Next it resets the
 * update-check flags on the application object and hands off to PermissionGateActivity. The wipe
 * must precede the theme step, because clearing "ThemePref" makes the theme fall back to light on
 * that launch. Any exception escaping the sequence replaces the task with RecoveryActivity.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import com.calvolin.tedsuitemobile.TedSuiteMobileApp
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.io.deleteRecursively
import kotlin.system.exitProcess

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var authRepository: AuthRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // One try covers the whole sequence, so a throw in any step diverts to recovery instead of
        // crashing the launch.
        try {
            // Safe Mode Kontrolü (Failsafe)
            // "İlk çalıştırma" (güncelleme sonrası) kontrolü yapılıyor.
            handleFailsafeRecovery()

            applyUserThemePreference()

            // Reset update check flags for the new session
            (application as TedSuiteMobileApp).apply {
                // These flags live on the application object, so they are reset here on every
                // splash start, letting the update check run again in the new session.
                isUpdateCheckDone = false
                isUpdateDialogShown = false
            }


            checkLoginStatus()
        } catch (e: Exception) {
            e.printStackTrace()
            // Herhangi bir çökme durumunda RecoveryActivity'e fırlat
            startActivity(Intent(this, RecoveryActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK empties the existing task, leaving
                // RecoveryActivity as its only activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
            finish()
        }
    }



    /**
     * On a fresh install the key is missing, so false is stored and MODE_NIGHT_NO is applied. A
     * stored true yields MODE_NIGHT_YES.
     */
    private fun applyUserThemePreference() {
        try {
            val prefs = getSharedPreferences("ThemePref", MODE_PRIVATE)
            
            // Eğer ayar yoksa (Fresh Install), Light Mode'a zorla ve kaydet.
            // Varsayılan: Light Mode
            if (!prefs.contains("dark_mode")) {
                prefs.edit().putBoolean("dark_mode", false).apply()
            }
            
            // Kayıtlı tercihe göre modu uygula
            val isDarkMode = prefs.getBoolean("dark_mode", false)
            
            // setDefaultNightMode is process-wide for AppCompat, so setting it before the next
            // activity starts means that activity opens in the chosen mode.
            if (isDarkMode) {
                 AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                 AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    

    /**
     * The "package" scheme URI points the settings intent at this app's own details page, and the
     * toast asks the user to grant permissions there.
     */
    private fun navigateToAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
        Toast.makeText(this, "Lütfen ayarlardan tüm izinleri verin.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Login state is not consulted here, and the call goes straight to navigation.
     */
    private fun checkLoginStatus() {
        navigateToAuthActivity()
    }

    private fun navigateToAuthActivity() {
        startActivity(Intent(this, PermissionGateActivity::class.java))
        // Finishing removes the splash screen, so back from the next screen does not return here.
        finish()
    }

    /**
     * Güvenli Mod Kurtarma Mekanizması:
     * İlk çalıştırmada (güncelleme sonrası) tema ve ortam ayarlarını
     * ve cache'i temizler.
     */
    private fun handleFailsafeRecovery() {
        // The default of true treats a missing key as a first run. That covers a fresh install and
        // any launch after "app_state" was cleared.
        val prefs = getSharedPreferences("app_state", MODE_PRIVATE)
        if (prefs.getBoolean("first_run_after_update", true)) {
            try {
                // Ayar temizliği
                getSharedPreferences("ThemePref", MODE_PRIVATE).edit().clear().apply()
                getSharedPreferences("custom_env_prefs", MODE_PRIVATE).edit().clear().apply()
                
                // Internal/External cache temizliği
                cacheDir.deleteRecursively()
                externalCacheDir?.deleteRecursively()
                
            } catch (e: Exception) {
                // The flag is set to false in finally, even if cleanup throws, so the wipe does
                // not repeat on every launch.
                e.printStackTrace()
            } finally {
                // Flag'i kapat
                prefs.edit().putBoolean("first_run_after_update", false).apply()
            }
        }
    }

    /**
     * The tag lookup stops a second copy of the dialog from stacking on top of the first, for
     * example when the activity is recreated while the dialog is still showing.
     */
    private fun showFailsafeDialog() {
        // Eğer zaten bir dialog açıksa (fragment manager'da varsa) tekrar açma
        if (supportFragmentManager.findFragmentByTag("failsafe_dialog") != null) return
        
        com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog.newInstance(
            com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel(
                iconRes = com.calvolin.tedsuitemobile.R.drawable.ic_close,
                iconBackgroundColor = com.calvolin.tedsuitemobile.R.attr.color_warning,
                headerText = "Hatalı Veri Tespit Edildi",
                contentText = "Uygulama verilerinde bir sorun tespit edildi. Veriler sıfırlanarak uygulama kapatılacak. Uygulamayı tekrar açmanız gerekecek.",
                buttonMode = com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode.SINGLE,
                singleButtonText = "Tamam"
            )
        ).apply { 
            onSingleButtonClick = {
                clearAppDataAndExit()
            }
        }.show(supportFragmentManager, "failsafe_dialog")
    }

    /**
     * Clearing "app_state" removes "first_run_after_update", so on the next launch
     * handleFailsafeRecovery treats the start as a first run and wipes theme, environment and
     * cache data again.
     */
    private fun clearAppDataAndExit() {
        try {
            // Clear Theme Pref directly
            val themePrefs = getSharedPreferences("ThemePref", MODE_PRIVATE)
            themePrefs.edit().clear().apply()
            
            // Clear Custom Env Pref directly
            val customEnvPrefs = getSharedPreferences("custom_env_prefs", MODE_PRIVATE)
            customEnvPrefs.edit().clear().apply()
            
            // Clear App State Pref directly
            val appStatePrefs = getSharedPreferences("app_state", MODE_PRIVATE)
            appStatePrefs.edit().clear().apply()
            
            cacheDir.deleteRecursively()
            externalCacheDir?.deleteRecursively()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // Close all activities and kill the process
        finishAffinity()
        // The process is ended right after finishAffinity, so nothing in this activity runs after
        // these calls.
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }
}
