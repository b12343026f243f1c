/*
 * Returns the fragment it was constructed with on every call, doing no other work.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class `LoginFragment$special$$inlined$viewModels$default$5`(
    val fragment: Fragment
) : Lambda<Fragment>(0), kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
