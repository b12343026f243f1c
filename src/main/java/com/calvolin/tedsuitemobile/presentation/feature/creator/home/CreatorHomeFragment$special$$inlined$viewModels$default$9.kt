/*
 * Produces CreationExtras for ViewModel creation. It takes the producer's extras when available,
 * else the owner's default extras, else an empty set.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class `CreatorHomeFragment$special$$inlined$viewModels$default$9`(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    // An early return skips resolving the owner; a null producer or a null result continues below.
    extrasProducer?.invoke()?.let { return it }
    // The owner is only resolved when no extras were produced
    val owner = ownerDelegate.value
    // For example, an owner that is not HasDefaultViewModelProviderFactory yields
    // CreationExtras.Empty rather than an error.
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
