/*
 * Returns the activity's ViewModelStore on each invocation, for use where a function returning a
 * store is required.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
