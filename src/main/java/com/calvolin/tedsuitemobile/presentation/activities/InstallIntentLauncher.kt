/*
 * Function object that hands each Intent it receives to the activity's apkInstallLauncher through
 * launch.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import android.content.Intent

private class InstallIntentLauncher(private val activity: MainActivity) : (Intent) -> Unit {
    override fun invoke(installIntent: Intent): Unit {
        activity.apkInstallLauncher.launch(installIntent)
    }
}
