/*
 * Returns the ViewModelStore of the lazily resolved owner, which is created on the first call and
 * reused on later calls.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke() = ownerLazy.value.viewModelStore
}
