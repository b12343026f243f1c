/*
 * Counts down the allowed recording time, showing elapsed time as mm:ss each second. When time
 * runs out, it stops recording only if the fragment is still resumed.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RecordTimer(
    private val durationMillis: Long,
    private val fragment: ConfRecordFragment
) : CountDownTimer(durationMillis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // For example, a 90000 ms total with 25000 ms left gives 65 seconds, shown as 01:05.
        val elapsed = (durationMillis - millisUntilFinished) / 1000
        val minutes = elapsed.toInt() / 60
        val seconds = elapsed.toInt() % 60
        fragment.timerTextView.text = String.format("%02d:%02d", minutes, seconds)
    }

    override fun onFinish() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                fragment.stopRecording()
            }
        }
    }
}
