package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import android.view.View

internal fun LivekitActivity.showConnectedState(onConnected: () -> Unit) {
    viewerLy.visibility = View.VISIBLE
    // Falls back to a 5-minute countdown when no video config is loaded (startTimer takes minutes).
    val durationMinutes = currentVideoConfig?.onlineDuration ?: 5
    startTimer(durationMinutes)
    enableSpeaker(this) { showHeadsetWarningDialog() }
    onConnected()
    startPeriodicCues()
}
