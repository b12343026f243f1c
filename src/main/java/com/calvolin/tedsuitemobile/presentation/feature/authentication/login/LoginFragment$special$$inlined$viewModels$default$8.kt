/*
 * Produces the CreationExtras for a view model. A non-null producer result is used first, then the
 * owner's default extras, and otherwise an empty set.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class `LoginFragment$special$$inlined$viewModels$default$8`(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val current = extrasProducer
        // If the producer is absent or yields null, the owner's defaults are used instead.
        if (current != null) {
            val extras = current()
            if (extras != null) {
                return extras
            }
        }
        // The lazy owner is resolved only when the producer gives nothing.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
