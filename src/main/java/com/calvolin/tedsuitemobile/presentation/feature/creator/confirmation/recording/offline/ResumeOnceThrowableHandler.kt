/*
 * A throwable handler that ignores its argument and returns Unit.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

internal val ResumeOnceThrowableHandler = { _: Throwable -> Unit }
