/*
 * A suspend-function object that, when used as a coroutine block, calls createPreviewSession on
 * the given activity and ignores the scope.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import kotlinx.coroutines.CoroutineScope

internal class PreviewSessionStarter(private val activity: OfflineRecordActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { activity.createPreviewSession() }
}
