/*
 * Connects an Android lifecycle to PresenceManager: each start reports the foreground action given
 * at construction, IDLE by default, and each stop reports background, so presence follows the
 * observed owner's visibility.
 */
package com.calvolin.tedsuitemobile.core.presence

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes app lifecycle and pushes manual presence:
 * - ON_START  → goForeground(default)
 * - ON_STOP   → goBackground()
 */
class PresenceAppLifecycle(
  private val presence: PresenceManager,
  private val defaultFgAction: PresenceAction = PresenceAction.IDLE
) : DefaultLifecycleObserver {

  override fun onStart(owner: LifecycleOwner) {
    presence.goForeground(defaultFgAction)
  }

  override fun onStop(owner: LifecycleOwner) {
    presence.goBackground()
  }
}
