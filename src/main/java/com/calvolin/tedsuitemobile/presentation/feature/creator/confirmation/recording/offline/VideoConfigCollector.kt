package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import com.calvolin.tedsuitemobile.domain.models.VideoConfig
import kotlinx.coroutines.flow.FlowCollector

class VideoConfigCollector(
    private val fragment: ConfRecordFragment
) : FlowCollector<VideoConfig?> {

    /**
     * Null configs are ignored, so the last non-null config and its overlay stay in place.
     */
    override suspend fun emit(value: VideoConfig?) {
        value?.let { config ->
            fragment.customVideoConfig = config
            fragment.updateOverlayUI(config)
        }
    }
}
