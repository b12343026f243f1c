/*
 * Exposes a single fragment as a function that returns that same instance each time it is invoked.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import androidx.fragment.app.Fragment

class FragmentSupplierAlt(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
