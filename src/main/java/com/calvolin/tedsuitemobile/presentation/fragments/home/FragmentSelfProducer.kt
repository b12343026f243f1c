/*
 * Works as a no-argument function that returns its stored fragment on every call.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

import androidx.fragment.app.Fragment

private class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
