/*
 * Supplies the ViewModelStore of the fragment's hosting activity, so ViewModels read through it
 * live with that activity rather than the fragment.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class `CreatorHomeFragment$special$$inlined$activityViewModels$default$1`(
  private val `$this_activityViewModels`: Fragment,
) : Function0<ViewModelStore> {
  /**
   * requireActivity throws if the fragment is not attached, so this must only run after
   * attachment.
   */
  public override operator fun invoke(): ViewModelStore = `$this_activityViewModels`.requireActivity().viewModelStore
}
