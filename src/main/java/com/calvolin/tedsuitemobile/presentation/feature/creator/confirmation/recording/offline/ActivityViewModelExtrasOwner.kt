/*
 * Supplies activity-scoped ViewModel creation extras through a () -> CreationExtras function
 * object.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasOwner(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The activity's default extras are used only when no producer was passed in.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
