/*
 * Returns the ViewModelStore of the owner held by ownerDelegate, which is resolved on first use
 * and then reused.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class `CreatorHomeFragment$special$$inlined$viewModels$default$8`(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
