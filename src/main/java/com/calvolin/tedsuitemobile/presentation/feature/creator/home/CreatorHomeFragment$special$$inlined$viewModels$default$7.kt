/*
 * Delegates straight to ownerProducer on each call and keeps no result, so the producer runs every
 * time.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import androidx.lifecycle.ViewModelStoreOwner

public class `CreatorHomeFragment$special$$inlined$viewModels$default$7`(
  private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
