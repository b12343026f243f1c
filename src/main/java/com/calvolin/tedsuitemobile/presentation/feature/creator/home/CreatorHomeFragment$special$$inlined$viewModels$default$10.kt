/*
 * Chooses the ViewModelProvider.Factory for a ViewModel tied to the owner in ownerDelegate. The
 * owner's own default factory is used when the owner offers one; otherwise the fragment's default
 * factory is used.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class `CreatorHomeFragment$special$$inlined$viewModels$default$10`(
  private val `$this_viewModels`: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the lazy owner on the first call and reuses that same owner
    // afterwards.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory)
        // For example, a fragment as owner uses its own factory, while an owner that is only a
        // ViewModelStoreOwner takes the else branch.
        owner.defaultViewModelProviderFactory ?: `$this_viewModels`.defaultViewModelProviderFactory
     else `$this_viewModels`.defaultViewModelProviderFactory
  }
}
