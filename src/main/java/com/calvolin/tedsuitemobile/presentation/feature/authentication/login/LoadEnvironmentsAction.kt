/*
 * Refreshes the fragment's environment list from CustomEnvironmentManager through the manage
 * dialog's context, then updates the environment button label to match the reloaded list.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.presentation.components.dialog.ManageEnvironmentsDialogFragment

/**
 * Reloads the environment list and refreshes the environment button text.
 */
internal class LoadEnvironmentsAction(
    private val fragment: LoginFragment,
    private val dialog: ManageEnvironmentsDialogFragment
) : () -> Unit {
    override fun invoke() {
        // Replaces the whole list; requireContext throws if the dialog is already detached.
        fragment.environments = CustomEnvironmentManager.getAllEnvironments(dialog.requireContext())
        fragment.updateEnvironmentButtonText()
    }
}
