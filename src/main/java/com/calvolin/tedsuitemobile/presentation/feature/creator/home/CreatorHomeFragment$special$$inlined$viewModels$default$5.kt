/*
 * Chooses a ViewModelProvider.Factory, taking the lazily resolved owner's default factory when the
 * owner has one and the fragment's default factory otherwise.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class `CreatorHomeFragment$special$$inlined$viewModels$default$5`(
  private val `$this_viewModels`: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // The Lazy resolves the owner on first access, and every later call shares that same owner.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory)
        // The fragment's factory also serves as the fallback if the owner's factory comes back
        // null.
        owner.defaultViewModelProviderFactory ?: `$this_viewModels`.defaultViewModelProviderFactory
     else `$this_viewModels`.defaultViewModelProviderFactory
  }
}
