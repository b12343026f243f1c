/*
 * Ends the live broadcast on screen: it resets the flag and keep-screen-on, hides the live
 * visuals, sets presence to idle, then opens MainActivity.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity

fun LivekitActivity.finishBroadcast() {
    isBroadcasting = false
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    isLiveIndicator.clearAnimation()
    isLiveIndicator.visibility = View.GONE
    binding.rendererBorder.visibility = View.GONE

    Toast.makeText(this, "Canlı yayın sona erdi", Toast.LENGTH_SHORT).show()
    presence.endStreamingToIdle()
    startActivity(Intent(this, MainActivity::class.java))
    // Finishing after starting MainActivity keeps Back from returning to the ended stream.
    finish()
}
