/*
 * Tracks whether the app is visible by flipping a flag in the lifecycle start and stop callbacks;
 * it updates only after being added to a lifecycle.
 */
package com.calvolin.tedsuitemobile.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object AppStateObserver : DefaultLifecycleObserver {
    /**
     * Volatile so reads on other threads see the latest value; it stays false until the first
     * onStart.
     */
    @Volatile
    var isAppInForeground = false
        private set

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        isAppInForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isAppInForeground = false
    }
}
