/*
 * Holds a password change request whose JSON keys are fixed by each SerializedName annotation
 * rather than by the Kotlin property names.
 */
package com.calvolin.tedsuitemobile.data.dto.authentication

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("password") val password: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("newPasswordConfirm") val newPasswordConfirm: String,
    @SerializedName("key") val key: String
)
