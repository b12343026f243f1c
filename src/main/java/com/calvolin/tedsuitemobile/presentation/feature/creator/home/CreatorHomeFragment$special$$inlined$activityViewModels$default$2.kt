/*
 * Produces CreationExtras for an activity-scoped ViewModel, preferring caller-supplied extras over
 * the hosting activity's defaults.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class `CreatorHomeFragment$special$$inlined$activityViewModels$default$2`(
  private val extrasProducer: (() -> CreationExtras)?,
  private val `$this_activityViewModels`: Fragment,
) : Function0<CreationExtras> {
  /**
   * A null extrasProducer, or one returning null, falls through to the activity's default extras;
   * requireActivity throws when the fragment is detached.
   */
  public override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: `$this_activityViewModels`.requireActivity().defaultViewModelCreationExtras
}
