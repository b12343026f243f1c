/*
 * Provides the CreationExtras used to create a ViewModel, for passing where a function returning
 * them is expected.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The activity's default extras are used when no producer was given or it returned null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
