/*
 * Pairs an integer user id with its UserStatus value.
 */
package com.calvolin.tedsuitemobile.domain.models

data class User(
    val id: Int,
    val status: UserStatus
)
