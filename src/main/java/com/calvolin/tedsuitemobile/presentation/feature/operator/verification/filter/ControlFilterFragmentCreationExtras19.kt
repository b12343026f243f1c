/*
 * Supplies CreationExtras for building a ViewModel. It prefers the extras from a caller-given
 * producer and otherwise falls back to the owner's default extras or an empty set.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ControlFilterFragmentCreationExtras19(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The elvis reads the owner Lazy only when the producer is null or returns null. An owner
        // that lacks HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else CreationExtras.Empty
            }
    }
}
