/*
 * Supplies the CreationExtras for building a view model. A non-null result from the caller's
 * producer wins, then the owner's default extras, and otherwise an empty set.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class `LoginFragment$special$$inlined$viewModels$default$3`(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val current = extrasProducer
        // A missing producer, or a producer that yields null, falls through to the owner's
        // defaults instead of returning nothing.
        if (current != null) {
            val extras = current()
            if (extras != null) {
                return extras
            }
        }
        // The lazy owner is read only on this fallback path.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
