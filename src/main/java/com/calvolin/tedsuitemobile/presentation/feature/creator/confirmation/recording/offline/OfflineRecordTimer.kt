/*
 * Counts down a recording of fixed length. Once per second it writes the elapsed time to the
 * activity's timer text, and it stops the recording when the time runs out.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.calvolin.tedsuitemobile.R
import kotlinx.coroutines.launch

internal class OfflineRecordTimer(
    private val duration: Long,
    private val activity: OfflineRecordActivity
) : CountDownTimer(duration, 1000L) {
    override fun onFinish() {
        // The stop runs in the activity's lifecycle scope and is skipped if the activity is
        // already finishing.
        activity.lifecycleScope.launch {
            if (!activity.isFinishing) {
                activity.stopRecording()
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Elapsed time comes from the remaining time, e.g. duration 90000 with 24500 left gives 65
        // s, shown as 1 and 5 for mm:ss.
        val elapsedSeconds = ((duration - millisUntilFinished) / 1000L).toInt()
        activity.binding.timerTextView.text = activity.getString(
            R.string.feature_creator_confirmation_recording_common_bottom_overlay_timer_mm_ss,
            elapsedSeconds / 60,
            elapsedSeconds % 60
        )
    }
}
