/*
 * Reports a failed room connection. It builds a single-button error dialog, closes the page, then
 * shows the dialog on the activity's fragment manager under a fixed tag.
 */
package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode

private fun LivekitActivity.showConnectToRoomError(e: Exception) {
    // The exception message is shown when present, and a null message falls back to the fixed
    // server-unreachable text. With isCancelable false, back presses and outside taps cannot
    // dismiss the dialog.
    val dialog = TsmBasicDialog.newInstance(
        TsmDialogUIModel(
            iconRes = R.drawable.ic_close,
            iconBackgroundColor = R.attr.color_error,
            headerText = "Yayın Başlatılamadı",
            contentText = e.message ?: "Sunucuya ulaşılamadı. Lütfen tekrar deneyin. Sürekli tekrar ederse yöneticinize başvurun.",
            buttonMode = TsmButtonMode.SINGLE,
            singleButtonText = "Tamam"
        )
    ).apply { isCancelable = false }
    closePage()

    dialog.show(supportFragmentManager, "LivekitConnectionError")
}
