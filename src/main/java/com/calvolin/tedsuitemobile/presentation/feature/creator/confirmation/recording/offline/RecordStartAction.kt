/*
 * Creates a record session only when the fragment has a recording surface; otherwise it logs an
 * error and shows the recorder error dialog.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.util.Log

class RecordStartAction(
    private val fragment: ConfRecordFragment
) {

    suspend fun run() {
        if (fragment.recordingSurface == null) {
            Log.e("ConfRecordFragment", "Recording surface null, kayıt başlatılamaz.")
            fragment.showMediaRecorderErrorDialog()
        } else {
            fragment.createRecordSession()
        }
    }
}
