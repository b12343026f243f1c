/*
 * Builds a download address by appending the download path to the selected environment's base URL.
 * It then asks the activity's APK helper to download and install from that address, reporting
 * through a MandatoryUpdateInstallCallback.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog

internal class MandatoryUpdateDownloadAction(
    private val dialog: TsmBasicDialog,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // The !! throws if dialog.context is null here, before the later null check is reached.
        val selectedEnvironment = CustomEnvironmentManager.getSelectedEnvironment(dialog.context!!)
        val baseUrl = selectedEnvironment?.baseUrl
        val downloadUrl = baseUrl?.let { "$it/request/download-new-version" }
        // Nothing happens when no environment is selected or it has no base URL.
        if (downloadUrl != null) {
            val context = dialog.context
            if (context != null) {
                activity.apkInfoUtils.downloadAndInstallApk(
                    context,
                    downloadUrl,
                    MandatoryUpdateInstallCallback(activity)
                )
            }
        }
    }
}
