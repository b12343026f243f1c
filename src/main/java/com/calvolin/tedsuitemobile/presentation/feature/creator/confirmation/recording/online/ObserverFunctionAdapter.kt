/*
 * Turns a one-argument Kotlin function into a LiveData Observer that passes each value straight to
 * that function.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer
class ObserverFunctionAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(item: T) {
        function.invoke(item)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both come from the wrapped function. Two adapters around the same
     * function therefore match, as does any other Observer that is a FunctionAdapter with an equal
     * delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
