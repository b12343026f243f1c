/*
 * Supplies the activity's default ViewModelProvider factory for creating this screen's ViewModels.
 */
package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private fun ComponentActivity.viewModelFactoryProvider4(): ViewModelProvider.Factory =
    defaultViewModelProviderFactory
