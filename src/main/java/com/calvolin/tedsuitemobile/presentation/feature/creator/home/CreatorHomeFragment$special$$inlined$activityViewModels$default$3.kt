/*
 * Supplies the hosting activity's default ViewModelProvider.Factory for creating ViewModels scoped
 * to that activity.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class `CreatorHomeFragment$special$$inlined$activityViewModels$default$3`(
  private val `$this_activityViewModels`: Fragment,
) : Function0<ViewModelProvider.Factory> {
  /**
   * This resolves the activity at call time, so calling it while the fragment is detached throws.
   */
  public override operator fun invoke(): ViewModelProvider.Factory = `$this_activityViewModels`.requireActivity().defaultViewModelProviderFactory
}
