/*
 * Wraps a Fragment as a no-argument function that returns the same held instance on every call.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import androidx.fragment.app.Fragment

class ControlFilterFragmentFragmentProducer16(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
