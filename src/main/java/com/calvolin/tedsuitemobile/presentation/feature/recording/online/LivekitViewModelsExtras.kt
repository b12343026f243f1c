package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Factory that returns either [extrasProducer] or [activity]'s `defaultViewModelCreationExtras`
 * if [extrasProducer] is `null` or returns `null`.
 */
internal class LivekitViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A supplied producer's result is used as is; the activity's default extras apply only when no
     * producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
