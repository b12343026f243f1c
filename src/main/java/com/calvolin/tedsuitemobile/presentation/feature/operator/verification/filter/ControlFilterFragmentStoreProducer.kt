/*
 * Yields the ViewModelStore of the lazily resolved owner.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ControlFilterFragmentStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first call forces the lazy, and later calls read the same owner's store.
        return ownerDelegate.value.viewModelStore
    }
}
