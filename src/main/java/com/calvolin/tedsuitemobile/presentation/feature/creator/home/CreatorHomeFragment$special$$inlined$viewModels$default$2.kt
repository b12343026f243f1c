/*
 * Forwards each call to ownerProducer without caching, so every invoke runs the producer again and
 * may return a different owner.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.lifecycle.ViewModelStoreOwner

public class `CreatorHomeFragment$special$$inlined$viewModels$default$2`(
  private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
