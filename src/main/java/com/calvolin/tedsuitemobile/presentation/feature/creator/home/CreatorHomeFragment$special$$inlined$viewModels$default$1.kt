/*
 * Returns the same fragment it was built with on every call and does nothing else.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.fragment.app.Fragment

public class `CreatorHomeFragment$special$$inlined$viewModels$default$1`(
  private val `$this_viewModels`: Fragment,
) : Function0<Fragment> {
  public override operator fun invoke(): Fragment = `$this_viewModels`
}
