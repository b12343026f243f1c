/*
 * Adapts an untyped owner producer into one that returns a ViewModelStoreOwner.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducerWrapper(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    /**
     * The cast throws an exception when the produced value is null or not a ViewModelStoreOwner.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
