/*
 * After the room connects, shows the viewer layout, starts the timer and enables the speaker with
 * a headset-warning callback, then runs the caller's continuation last.
 */
package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import android.view.View

private fun LivekitActivity.onRoomConnected(onConnected: () -> Unit) {
    viewerLy.visibility = View.VISIBLE

    // Uses 5 when there is no config or no duration.
    val onlineDuration = currentVideoConfig?.onlineDuration ?: 5
    startTimer(onlineDuration)

    enableSpeaker(this) {
        showHeadsetWarningDialog()
    }

    onConnected()
}
