/*
 * Builds NavOptions that fade in and out on both forward and back navigation, and can optionally
 * pop the back stack to a destination.
 */
package com.calvolin.tedsuitemobile.presentation.utils

import androidx.navigation.NavOptions
import com.calvolin.tedsuitemobile.R

object NavigationUtils {
    fun getDefaultNavOptions(popUpTo: Int? = null, inclusive: Boolean = false): NavOptions {
        return NavOptions.Builder().apply {
            setEnterAnim(R.anim.anim_fade_in)
            setExitAnim(R.anim.anim_fade_out)
            setPopEnterAnim(R.anim.anim_fade_in)
            setPopExitAnim(R.anim.anim_fade_out)
            // inclusive only matters when popUpTo is given, and when it is true the target
            // destination is removed as well.
            popUpTo?.let { setPopUpTo(it, inclusive) }
        }.build()
    }
}
