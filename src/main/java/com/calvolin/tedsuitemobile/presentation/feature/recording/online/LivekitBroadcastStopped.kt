/*
 * Extension on LivekitActivity that runs when a broadcast ends: it resets the broadcasting flag
 * and live-indicator UI, shows a short toast, then opens MainActivity and finishes itself.
 */
package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity

internal fun LivekitActivity.onBroadcastStopped() {
    isBroadcasting = false
    // Lets the screen sleep again now that nothing is streaming.
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    // Stops any running indicator animation before the view is hidden.
    isLiveIndicator.clearAnimation()
    isLiveIndicator.visibility = View.GONE
    binding.rendererBorder.visibility = View.GONE

    Toast.makeText(this, "Canlı yayın sona erdi", Toast.LENGTH_SHORT).show()

    val intent = Intent(this, MainActivity::class.java)
    startActivity(intent)
    // Finishing removes this activity from the back stack, so Back does not return here.
    finish()
}
