/*
 * Returns the ViewModelStore of the owner in ownerDelegate, resolving the lazy owner once and
 * reusing it on later calls.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class `CreatorHomeFragment$special$$inlined$viewModels$default$3`(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
