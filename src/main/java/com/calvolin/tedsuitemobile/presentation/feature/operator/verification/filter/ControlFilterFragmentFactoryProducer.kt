/*
 * Picks the ViewModelProvider.Factory from the lazily resolved owner, and falls back to the
 * fragment's own default factory.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ControlFilterFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy, so the owner producer runs on the first call and its
        // owner is reused afterwards.
        val owner = ownerDelegate.value
        // Owners that offer no default factory, such as a bare ViewModelStoreOwner, get the
        // fragment's factory instead.
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
