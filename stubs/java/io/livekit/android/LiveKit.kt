// Stand-in for the LiveKit Android SDK's entry point (io.livekit.android.LiveKit), because the
// SDK's WebRTC core is native and cannot load on the JVM (UnsatisfiedLinkError in LiveKit.create).
package io.livekit.android

import android.content.Context
import io.livekit.android.room.Room

object LiveKit {
    fun create(appContext: Context): Room = Room(appContext.applicationContext ?: appContext)
}
