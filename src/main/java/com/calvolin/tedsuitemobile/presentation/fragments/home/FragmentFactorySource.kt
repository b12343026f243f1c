/*
 * Returns the fragment it was constructed with each time it is invoked.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

import androidx.fragment.app.Fragment

private class FragmentFactorySource(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
