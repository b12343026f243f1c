/*
 * Launches a watchdog coroutine in the given scope that waits ten seconds. If didConnect is still
 * false, it replaces the countdown dialog with an error dialog and marks the stream failed.
 * RoomResponseHandler cancels the returned Job after setting the same flag.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.awaitStreamTimeout(
    didConnect: Ref.BooleanRef,
    activity: LivekitActivity,
    countdownDialog: TsmBasicDialog
): Job {
    // Timeout watchdog: if no response within 10s, show alert and mark the stream as failed
    return launch {
        delay(10000)
        if (!didConnect.element && isActive) {
            // The dialogs are skipped once the activity is closing or its fragment state is saved,
            // because showing a fragment then would throw. The stream is still marked failed in
            // those cases.
            if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                countdownDialog.dismissAllowingStateLoss()
                TsmBasicDialog.newInstance(
                    TsmDialogUIModel(
                        iconRes = R.drawable.ic_close,
                        iconBackgroundColor = R.attr.color_error,
                        headerText = "Yayın Başlatılamadı",
                        contentText = "Sunucu bağlantısı başarısız. Lütfen tekrar deneyin. Eğer sürekli tekrarlıyor ise, yöneticiniz ile görüşün.",
                        buttonMode = TsmButtonMode.SINGLE,
                        singleButtonText = "Tamam"
                    )
                ).show(activity.supportFragmentManager, "StreamErrorDialog")
            }
            activity.markStreamFailed()
        }
    }
}
