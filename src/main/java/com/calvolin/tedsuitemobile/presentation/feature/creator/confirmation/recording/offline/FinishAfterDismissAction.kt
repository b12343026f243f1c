/*
 * Zero-argument action that dismisses the given dialog first and then calls finishToMain on the
 * activity.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog

internal class FinishAfterDismissAction(
    private val dialog: TsmBasicDialog,
    private val activity: OfflineRecordActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.finishToMain()
    }
}
