/*
 * Throwable handler whose body discards its argument without any effect.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

/**
 * reopenCameraSession passes this as the cancellation handler of cont.resume.
 */
internal object CancellationIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // ignore
    }
}
