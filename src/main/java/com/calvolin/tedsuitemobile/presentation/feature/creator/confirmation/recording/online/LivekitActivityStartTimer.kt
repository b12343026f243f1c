/*
 * Runs a lifecycle-bound countdown on the main thread, storing its deadline in timerEndAt and
 * clearing it before calling stopBroadcast.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Shows the remaining mm:ss every second and ends the broadcast once the time is up.
fun LivekitActivity.startTimer(durationSeconds: Long) {
    // elapsedRealtime ignores wall-clock changes; 90 seconds gives a deadline 90000 ms ahead.
    val endAt = SystemClock.elapsedRealtime() + durationSeconds * 1000
    timerEndAt = endAt

    lifecycleScope.launch(Dispatchers.Main) {
        while (isActive) {
            val remainingMs = endAt - SystemClock.elapsedRealtime()
            // A zero or negative duration ends the loop at once.
            if (remainingMs <= 0) break

            // Division truncates: 61999 ms shows 01:01.
            val totalSeconds = remainingMs / 1000
            val minutes = (totalSeconds / 60).toInt()
            val seconds = (totalSeconds % 60).toInt()

            binding.countdownTimerText.text =
                String.format("%02d:%02d", minutes, seconds)

            delay(1000L)
        }

        binding.countdownTimerText.text = "00:00"
        timerEndAt = null
        stopBroadcast()
    }
}
