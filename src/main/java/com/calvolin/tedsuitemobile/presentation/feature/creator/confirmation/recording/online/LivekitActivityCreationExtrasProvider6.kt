/*
 * Function object yielding the CreationExtras passed into ViewModel construction.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provider for viewModels creation extras in LivekitActivity.
 */
class LivekitActivityCreationExtrasProvider6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer always wins; defaultViewModelCreationExtras is read only when
        // extrasProducer itself is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
