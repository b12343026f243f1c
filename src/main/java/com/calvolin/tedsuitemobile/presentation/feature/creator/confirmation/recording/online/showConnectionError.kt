package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode

// Shows the connection failure reason and closes the page on its button
internal fun LivekitActivity.showConnectionError(e: Exception) {
    // The exception's own message is shown to the user when it has one; the generic subtitle
    // appears only when the message is null.
    TsmBasicDialog.newInstance(
        TsmDialogUIModel(
            iconRes = R.drawable.ic_close,
            iconBackgroundColor = R.attr.color_error,
            headerText = "Yayın Başlatılamadı",
            contentText = e.message ?: "Sunucuya ulaşılamadı. Lütfen tekrar deneyin. Sürekli tekrar ederse yöneticinize başvurun.",
            buttonMode = TsmButtonMode.SINGLE,
            singleButtonText = "Tamam"
        )
    ).apply { onSingleButtonClick = { closePage() } }.show(supportFragmentManager, "LivekitConnectionError")
}
