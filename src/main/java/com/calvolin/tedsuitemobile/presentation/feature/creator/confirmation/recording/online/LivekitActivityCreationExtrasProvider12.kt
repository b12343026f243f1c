/*
 * Acts as a function returning the CreationExtras used when creating a ViewModel.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provider for viewModels creation extras in LivekitActivity.
 */
class LivekitActivityCreationExtrasProvider12(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's defaults are used only when extrasProducer is null; a given producer runs
        // again on every call.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
