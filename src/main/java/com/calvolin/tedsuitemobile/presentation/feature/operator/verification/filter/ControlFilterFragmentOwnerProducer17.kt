/*
 * Adapts a ViewModelStoreOwner-producing function into a class that forwards every call, so the
 * wrapped function runs each time.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import androidx.lifecycle.ViewModelStoreOwner

class ControlFilterFragmentOwnerProducer17(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
