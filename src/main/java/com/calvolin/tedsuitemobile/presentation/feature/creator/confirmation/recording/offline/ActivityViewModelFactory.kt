/*
 * Wraps an activity as a () -> ViewModelProvider.Factory that returns its default factory, read
 * again on every invocation.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
