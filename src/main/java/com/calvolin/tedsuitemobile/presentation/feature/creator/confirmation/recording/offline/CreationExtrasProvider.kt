/*
 * Supplies view-model creation extras on demand. An explicit producer wins; otherwise it uses the
 * owner's default extras if the owner has a default factory, and falls back to
 * CreationExtras.Empty.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
