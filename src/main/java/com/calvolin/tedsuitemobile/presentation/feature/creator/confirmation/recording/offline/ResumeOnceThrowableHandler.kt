package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

/**
 * Ignores the cancellation cause and takes no action.
 */
private val ResumeOnceThrowableHandler = { _: Throwable -> Unit }
