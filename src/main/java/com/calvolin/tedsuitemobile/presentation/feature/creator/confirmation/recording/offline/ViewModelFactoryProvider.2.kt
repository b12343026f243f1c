package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Zero-logic ViewModelFactory provider
 * Can only return defaultViewModelProviderFactory
 */
private class ViewModelFactoryProvider(
    private val owner: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Read on each call, so it returns the owner's current factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
