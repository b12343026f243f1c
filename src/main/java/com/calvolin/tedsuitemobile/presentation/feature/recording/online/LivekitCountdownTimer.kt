/*
 * Counts down in one-second ticks, writing the remaining time as mm:ss into the activity's
 * countdown text, and stops the broadcast through the activity when time runs out.
 */
package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import android.os.CountDownTimer

internal class LivekitCountdownTimer(
    totalTimeMillis: Long,
    private val activity: LivekitActivity
) : CountDownTimer(totalTimeMillis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates; for example, 125400 ms gives 125 s, shown as 02:05.
        val seconds = millisUntilFinished / 1000
        val minutes = (seconds / 60).toInt()
        val remainingSeconds = (seconds % 60).toInt()
        activity.binding.countdownTimerText.text =
            String.format("%02d:%02d", minutes, remainingSeconds)
    }

    override fun onFinish() {
        activity.binding.countdownTimerText.text = "00:00"
        // Ending the timer is what ends a timed broadcast.
        activity.stopBroadcast() // Süre dolunca yayını durdur
    }
}
