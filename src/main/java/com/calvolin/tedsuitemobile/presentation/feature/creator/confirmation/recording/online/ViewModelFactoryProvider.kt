/*
 * Supplies the activity's default ViewModelProvider factory as a function, reading it again on
 * each call.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
