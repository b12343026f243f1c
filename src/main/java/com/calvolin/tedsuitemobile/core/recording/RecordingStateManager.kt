/*
 * Holds two process-wide flags, for offline recording and live streaming, in atomic booleans so
 * any thread can set or read them.
 */
package com.calvolin.tedsuitemobile.core.recording

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Global singleton to manage recording state across the application
 */
object RecordingStateManager {
    
    private val _isOfflineRecording = AtomicBoolean(false)
    private val _isLiveStreaming = AtomicBoolean(false)
    
    val isOfflineRecording: Boolean get() = _isOfflineRecording.get()
    val isLiveStreaming: Boolean get() = _isLiveStreaming.get()
    /**
     * True when either flag is set, but each flag is read separately, so this is not one atomic
     * snapshot.
     */
    val isAnySessionActive: Boolean get() = _isOfflineRecording.get() || _isLiveStreaming.get()
    
    fun setOfflineRecordingActive(active: Boolean) {
        _isOfflineRecording.set(active)
    }
    
    fun setLiveStreamingActive(active: Boolean) {
        _isLiveStreaming.set(active)
    }
    
    fun reset() {
        _isOfflineRecording.set(false)
        _isLiveStreaming.set(false)
    }
}
