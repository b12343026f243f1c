package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import kotlinx.coroutines.flow.collectLatest

private suspend fun OfflineRecordActivity.observeVideoConfig() {
    // collectLatest cancels an unfinished handler when a newer config arrives.
    viewModel.videoConfig.collectLatest { config -> logVideoConfig(config) }
}
