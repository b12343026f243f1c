/*
 * Wraps a fixed Fragment as a () -> Fragment function that returns the same instance on every
 * call.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import androidx.fragment.app.Fragment

class ControlFilterFragmentFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
