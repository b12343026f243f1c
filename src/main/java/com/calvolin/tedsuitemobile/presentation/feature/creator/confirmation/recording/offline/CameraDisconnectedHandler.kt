package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

// Cancellation handler that ignores the cause.
internal object CameraDisconnectedHandler : (Throwable) -> Unit { override fun invoke(it: Throwable) { } }
