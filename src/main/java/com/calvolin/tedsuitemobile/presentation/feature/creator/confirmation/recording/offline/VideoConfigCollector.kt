/*
 * Applies incoming video configs to a recording screen. The collector stores each non-null config
 * on the fragment and refreshes its overlay. The activity extension does the same for
 * OfflineRecordActivity and also logs each config field at debug level. In both paths a null
 * config is ignored.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.util.Log
import com.calvolin.tedsuitemobile.domain.models.VideoConfig
import kotlinx.coroutines.flow.FlowCollector

class VideoConfigCollector(
    private val fragment: ConfRecordFragment
) : FlowCollector<VideoConfig?> {

    /**
     * A null emission leaves the previous custom config and overlay unchanged.
     */
    override suspend fun emit(value: VideoConfig?) {
        value?.let { config ->
            fragment.customVideoConfig = config
            fragment.updateOverlayUI(config)
        }
    }
}

/**
 * Suspending so it can run inside a flow collection block.
 */
internal suspend fun OfflineRecordActivity.logVideoConfig(config: VideoConfig?) {
    config?.let {
        customVideoConfig = it
        updateOverlayUI(it)

        // Each field is logged separately under the same tag, and null values print as "null".
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.videoWidth.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.videoHeight.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.frameRate.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.audioBitRate.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.videoEncoder.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.audioEncoder.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.audioSampleRate.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.bitRateCoder.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.channel.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.maxDuration.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.maxFileSize.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.outputFormat.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.soundSource.toString())
        Log.d("OfflineRecordActivity CONFIG", customVideoConfig?.videoBitRate.toString())
    }
}
