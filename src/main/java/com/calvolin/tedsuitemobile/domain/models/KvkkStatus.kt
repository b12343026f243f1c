/*
 * Wraps a single non-null Boolean, isApproved, as a one-field data class.
 */
package com.calvolin.tedsuitemobile.domain.models

data class KvkkStatus(
    val isApproved: Boolean
)
