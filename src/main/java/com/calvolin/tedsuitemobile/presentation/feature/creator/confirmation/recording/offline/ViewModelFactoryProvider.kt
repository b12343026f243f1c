package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Zero-logic ViewModelFactory provider
     * Can only return defaultViewModelProviderFactory
     */
    constructor(owner: ComponentActivity) : this(null, lazyOf(owner))

    /**
     * Uses the owner's default factory when it has one. Otherwise it falls back to the fragment's
     * own default factory. An activity owner is read on each call, so it returns the owner's
     * current factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment!!.defaultViewModelProviderFactory
}
