/*
 * Returns the fragment it was constructed with, unchanged, every time it is called.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.fragment.app.Fragment

public class `CreatorHomeFragment$special$$inlined$viewModels$default$6`(
  private val `$this_viewModels`: Fragment,
) : Function0<Fragment> {
  public override operator fun invoke(): Fragment = `$this_viewModels`
}
