/*
 * Hands back the wrapped activity's ViewModelStore, so stored ViewModels live and are cleared with
 * that activity.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provider for viewModels store in LivekitActivity.
 */
class LivekitActivityViewModelStoreProvider8(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
