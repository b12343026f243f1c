package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode

private fun LivekitActivity.showConnectToRoomError(e: Exception) {
    // Uses the exception message when present, otherwise a fixed fallback text.
    val dialog = TsmBasicDialog.newInstance(
        TsmDialogUIModel(
            icon = R.drawable.ic_close,
            iconTintAttr = R.attr.color_error,
            title = "Yayın Başlatılamadı",
            text = e.message ?: "Sunucuya ulaşılamadı. Lütfen tekrar deneyin. Sürekli tekrar ederse yöneticinize başvurun.",
            isCancelable = false,
            btnMode = TsmButtonMode.SINGLE,
            btnText = "Tamam"
        )
    )
    // The page is closed before the dialog is shown. The dialog cannot be cancelled and has a
    // single button.
    closePage()

    dialog.show(supportFragmentManager, "LivekitConnectionError")
}
