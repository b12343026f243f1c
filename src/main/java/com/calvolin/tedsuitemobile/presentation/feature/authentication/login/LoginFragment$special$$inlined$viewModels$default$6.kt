/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `LoginFragment$special$$inlined$viewModels$default$6`(
    val ownerProducer: () -> Any
) : Lambda<ViewModelStoreOwner>(0), kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Any result that is not a ViewModelStoreOwner, including null, makes this cast throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}
