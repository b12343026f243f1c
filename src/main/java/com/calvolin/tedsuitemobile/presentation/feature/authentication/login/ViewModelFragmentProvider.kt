/*
 * Function object that returns the fragment it was built with.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
