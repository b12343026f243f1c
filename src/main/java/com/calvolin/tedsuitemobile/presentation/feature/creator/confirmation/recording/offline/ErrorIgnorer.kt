/*
 * Throwable callback whose body discards its argument without any effect.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

internal object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // ignore
    }
}
