/*
 * Handles confirmation of an environment switch: dismisses the dialog, stores the chosen
 * environment on the IO dispatcher, waits 500 ms, then calls the fragment's full restart on the
 * main thread.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import com.calvolin.tedsuitemobile.data.local.CustomEnvironment
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dialog confirmed -> set environment and restart app.
 */
internal class EnvironmentChangeConfirmAction(
    private val dialog: TsmBasicDialog,
    private val environment: CustomEnvironment,
    private val fragment: LoginFragment
) : () -> Unit {
    override fun invoke() {
        // Read before dismissing, because requireContext throws once the dialog is detached; the
        // application context stays usable inside the coroutine afterwards.
        val context = dialog.requireContext().applicationContext
        dialog.dismissAllowingStateLoss()
        CoroutineScope(Dispatchers.IO).launch {
            CustomEnvironmentManager.setSelectedEnvironment(context, environment)
            delay(500L)

            // The restart runs only after setSelectedEnvironment has returned.
            withContext(Dispatchers.Main) {
                fragment.forceFullRestart()
            }
        }
    }
}
