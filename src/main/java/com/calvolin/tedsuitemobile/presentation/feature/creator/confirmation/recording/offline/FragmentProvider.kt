/*
 * Wraps a single fragment as a function that always returns that same instance.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
