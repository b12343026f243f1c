/*
 * Wraps a plain function taking a nullable value as a LiveData Observer, forwarding each change.
 */
package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import androidx.lifecycle.Observer

private class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        function(value)
    }
}
