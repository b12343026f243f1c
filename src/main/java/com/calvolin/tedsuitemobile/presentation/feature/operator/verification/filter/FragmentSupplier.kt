/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
