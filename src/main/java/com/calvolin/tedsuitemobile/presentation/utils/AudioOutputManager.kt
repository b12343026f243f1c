/*
 * Switches the device's audio route between loudspeaker and Bluetooth SCO through the system
 * AudioManager, and can undo either. Each setter first turns off the other route, so the last call
 * decides where audio goes.
 */
package com.calvolin.tedsuitemobile.presentation.utils

import android.content.Context
import android.media.AudioManager
import android.os.Build

/**
 * Routes audio to the loudspeaker or to a Bluetooth headset (SCO).
 */
class AudioOutputManager(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Suppress("DEPRECATION")
    fun setSpeakerOutput(enable: Boolean) {
        // SCO is torn down and the mode set to normal before the speaker flag is applied, so
        // enable=false leaves neither route forced on.
        audioManager.stopBluetoothSco()
        audioManager.isBluetoothScoOn = false
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = enable
    }

    @Suppress("DEPRECATION")
    fun setBluetoothOutput(enable: Boolean) {
        audioManager.isSpeakerphoneOn = false
        if (enable) {
            // Communication mode is entered before SCO starts; disabling runs the same three steps
            // in reverse.
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.startBluetoothSco()
            audioManager.isBluetoothScoOn = true
        } else {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
            audioManager.mode = AudioManager.MODE_NORMAL
        }
    }

    /** Leaves communication mode and drops the speaker route, as when no call screen is open. */
    fun reset() {
        // From API 31 the communication device is cleared; older versions only drop the speaker
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioManager.clearCommunicationDevice()
        } else {
            @Suppress("DEPRECATION")
            audioManager.isSpeakerphoneOn = false
        }
        audioManager.mode = AudioManager.MODE_NORMAL
    }
}
