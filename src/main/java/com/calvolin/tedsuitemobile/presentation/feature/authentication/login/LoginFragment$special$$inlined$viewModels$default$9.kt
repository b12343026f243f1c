/*
 * Picks a ViewModelProvider.Factory: the owner's default factory if it exists and is non-null,
 * otherwise the fragment's default factory.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class `LoginFragment$special$$inlined$viewModels$default$9`(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Owners without HasDefaultViewModelProviderFactory skip this branch entirely.
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached both when the owner has no default factory and when that factory is null.
        return fragment.defaultViewModelProviderFactory
    }
}
