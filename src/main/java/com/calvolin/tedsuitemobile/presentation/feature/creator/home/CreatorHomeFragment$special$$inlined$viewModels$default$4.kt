/*
 * Builds the CreationExtras passed when a ViewModel is created, taking them from extrasProducer
 * first and from the owner's defaults otherwise.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class `CreatorHomeFragment$special$$inlined$viewModels$default$4`(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    // A non-null result returns at once; a missing producer, or one that yields null, falls
    // through to the owner.
    extrasProducer?.invoke()?.let { return it }
    // The owner is only resolved when no extras were produced
    val owner = ownerDelegate.value
    // Owners without default extras get CreationExtras.Empty, so creation proceeds with no extra
    // keys.
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
