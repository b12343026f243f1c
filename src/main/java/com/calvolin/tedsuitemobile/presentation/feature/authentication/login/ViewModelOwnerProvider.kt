/*
 * Wraps an owner-producing function as a function object, calling it afresh on every invoke.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
