/*
 * Hands back the ViewModelStore of the owner held by the lazy delegate, resolving that owner on
 * first access.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class `LoginFragment$special$$inlined$viewModels$default$7`(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read from the owner on each call and is never cached here.
        return ownerDelegate.value.viewModelStore
    }
}
