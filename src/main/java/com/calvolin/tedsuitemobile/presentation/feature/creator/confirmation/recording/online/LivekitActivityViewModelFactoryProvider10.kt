/*
 * A no-argument function object that always returns the activity's default
 * ViewModelProvider.Factory, for places expecting a factory lambda.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provider for viewModels factory in LivekitActivity.
 */
class LivekitActivityViewModelFactoryProvider10(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
