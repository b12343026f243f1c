/*
 * Adapts a plain function to LiveData's Observer interface, forwarding every value unchanged.
 * Equality and hash code follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to the wrapped function; equality follows the wrapped function.
 */
internal class LoginObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any Observer that also exposes a function delegate, not only LoginObserver.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
