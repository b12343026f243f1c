package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode

// Closes the page and shows the connection failure reason
private fun LivekitActivity.showConnectionError(e: Exception) {
    // The exception's own message is shown to the user when it has one; the generic subtitle
    // appears only when the message is null. closePage() runs before the dialog is shown.
    TsmBasicDialog.newInstance(
        TsmDialogUIModel(
            icon = R.drawable.ic_close,
            iconColor = R.attr.color_error,
            title = "Yayın Başlatılamadı",
            subtitle = e.message ?: "Sunucuya ulaşılamadı. Lütfen tekrar deneyin. Sürekli tekrar ederse yöneticinize başvurun.",
            mode = TsmButtonMode.SINGLE,
            buttonText = "Tamam"
        )
    ).apply { closePage() }.show(supportFragmentManager, "LivekitConnectionError")
}
