/*
 * Collects fastChannel and copies each emitted value into the activity's sosChannel, suspending
 * until the flow completes.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import kotlinx.coroutines.flow.collectLatest

private suspend fun MainActivity.observeFastChannel() {
    fastChannelViewModel.fastChannel.collectLatest { channel ->
        sosChannel = channel
    }
}
