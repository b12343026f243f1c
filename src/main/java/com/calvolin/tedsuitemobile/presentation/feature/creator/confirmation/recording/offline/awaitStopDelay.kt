/*
 * Suspends the caller for a fixed 250 ms without blocking the thread.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import kotlinx.coroutines.delay

internal suspend fun awaitStopDelay() {
    delay(250L)
}
