/*
 * Maps an IsgCategory to its name as a CharSequence, through one shared object that holds no
 * state.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import com.calvolin.tedsuitemobile.domain.models.IsgCategory

internal object `CreatorHomeFragment$showConfirmationDialog$categoryNames$1` : Function1<IsgCategory, CharSequence> {
  public override operator fun invoke(it: IsgCategory): CharSequence = it.name
}
