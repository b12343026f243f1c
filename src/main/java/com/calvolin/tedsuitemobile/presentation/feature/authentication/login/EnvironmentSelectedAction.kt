/*
 * Turns a list pick into a confirmation request: closes the picker, then passes the environment at
 * the chosen index of the fragment's list to confirmEnvironmentChange.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import android.app.AlertDialog

/**
 * Environment selected -> confirmEnvironmentChange(environment)
 */
internal class EnvironmentSelectedAction(
    private val dialog: AlertDialog,
    private val fragment: LoginFragment
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        dialog.dismiss()
        fragment.confirmEnvironmentChange(fragment.environments[which])
    }
}
