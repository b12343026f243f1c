/*
 * Exposes an activity's ViewModelStore through a () -> ViewModelStore function, reading the
 * property on each call.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreOwner(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
