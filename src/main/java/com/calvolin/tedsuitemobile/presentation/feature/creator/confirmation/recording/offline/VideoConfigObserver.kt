/*
 * Collects the view model's video config stream for either the fragment or the activity.
 * collectLatest cancels unfinished handling whenever a newer config arrives.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import kotlinx.coroutines.flow.collectLatest

class VideoConfigObserver(
    private val fragment: ConfRecordFragment
) {

    suspend fun observe() {
        fragment.viewModel.videoConfig.collectLatest {
            VideoConfigCollector(fragment).emit(it)
        }
    }
}

internal suspend fun OfflineRecordActivity.observeVideoConfig() {
    viewModel.videoConfig.collectLatest { config -> logVideoConfig(config) }
}
