/*
 * Supplies CreationExtras for building a view model: an explicit producer's result wins, otherwise
 * the owner's default extras, otherwise Empty.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls through to the owner.
        extrasProducer?.invoke()?.let { return it }
        // Reading value resolves the lazy owner here, on the first call.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
