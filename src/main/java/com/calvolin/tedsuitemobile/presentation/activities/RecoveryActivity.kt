/*
 * Shows a one-button warning dialog as soon as the activity is created and waits for the user to
 * tap it. The tap wipes three SharedPreferences files and both cache directories, then closes
 * every activity in the task and ends the process. Each preferences clear uses commit(), which
 * writes to disk synchronously, so the cleared files are saved before the process is killed.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import android.os.Bundle
import android.os.Process
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import dagger.hilt.android.AndroidEntryPoint
import kotlin.io.deleteRecursively
import kotlin.system.exitProcess

@AndroidEntryPoint
class RecoveryActivity : Hilt_RecoveryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = com.calvolin.tedsuitemobile.R.drawable.ic_close,
                iconBackgroundColor = com.calvolin.tedsuitemobile.R.attr.color_warning,
                headerText = "Hatalı Veri Tespit Edildi",
                contentText = "Uygulama verilerinde bir sorun tespit edildi. Veriler sıfırlanarak uygulama kapatılacak. Uygulamayı tekrar açmanız gerekecek.",
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Tamam"
            )
        ).apply { 
            // The wipe is tied to the button, so backing out of or dismissing the dialog leaves
            // all data untouched.
            onSingleButtonClick = {
                clearAppDataAndExit()
            }
        }.show(supportFragmentManager, "failsafe_dialog")
    }

    private fun clearAppDataAndExit() {
        try {
            // Clear Theme Pref directly
            val themePrefs = getSharedPreferences("ThemePref", MODE_PRIVATE)
            themePrefs.edit().clear().commit()
            
            // Clear Custom Env Pref directly
            val customEnvPrefs = getSharedPreferences("custom_env_prefs", MODE_PRIVATE)
            customEnvPrefs.edit().clear().commit()
            
            // Clear App State Pref directly
            val appStatePrefs = getSharedPreferences("app_state", MODE_PRIVATE)
            appStatePrefs.edit().clear().commit()
            
            // deleteRecursively removes the cache directory itself along with its contents. It
            // reports a partial failure through its ignored Boolean result rather than by
            // throwing.
            cacheDir.deleteRecursively()
            // externalCacheDir is null when shared storage is unavailable, and the safe call then
            // skips it.
            externalCacheDir?.deleteRecursively()
        } catch (e: Exception) {
            // An exception skips the remaining clears, but the exit below still runs.
            e.printStackTrace()
        }
        
        // Close all activities and kill the process
        finishAffinity()
        // Killing its own pid ends the process, and exitProcess(0) follows as a second termination
        // path.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
