package com.calvolin.tedsuitemobile.presentation.activities

import android.content.Intent

/**
 * Hands the installer intent of the downloaded update to apkInstallLauncher, whose result closes
 * the app when the install is cancelled.
 */
internal class MandatoryUpdateInstallCallback(private val activity: MainActivity) : (Intent) -> Unit {
    override fun invoke(installIntent: Intent) {
        activity.apkInstallLauncher.launch(installIntent)
    }
}
