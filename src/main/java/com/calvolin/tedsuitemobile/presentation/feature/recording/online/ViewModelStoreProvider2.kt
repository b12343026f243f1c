/*
 * Returns the activity's own ViewModelStore, so ViewModels are scoped to this activity.
 */
package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private fun ComponentActivity.viewModelStoreProvider2(): ViewModelStore =
    viewModelStore
