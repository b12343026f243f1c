/*
 * Adapts an untyped producer into one that yields a ViewModelStoreOwner.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import androidx.lifecycle.ViewModelStoreOwner

class ControlFilterFragmentOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The producer runs on every call, and any result that is not a ViewModelStoreOwner throws
        // ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
