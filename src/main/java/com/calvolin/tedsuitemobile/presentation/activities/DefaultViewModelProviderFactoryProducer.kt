/*
 * Reads the activity's default ViewModelProvider.Factory each time it is invoked, so it can be
 * passed where a factory-returning function is expected.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
