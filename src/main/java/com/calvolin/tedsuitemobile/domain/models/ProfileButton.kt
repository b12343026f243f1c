/*
 * Pairs an icon resource and a text with an arrow drawable, ic_next_arrow by default.
 */
package com.calvolin.tedsuitemobile.domain.models

import com.calvolin.tedsuitemobile.R

data class ProfileButton(
    val iconResId: Int,
    val context: String,
    val nextArrowResId: Int = R.drawable.ic_next_arrow
)
