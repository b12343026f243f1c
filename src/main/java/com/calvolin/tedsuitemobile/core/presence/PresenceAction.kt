package com.calvolin.tedsuitemobile.core.presence

/**
 * Canonical set of presence actions.
 * [wire] is the string form of each action.
 */
enum class PresenceAction(val wire: String) {
  IDLE("IDLE"),
  MODERATING("MODERATING"),
  OFFLINE("OFFLINE"),
  SOS("SOS"),
  RECORDING("RECORDING"),
  REVIEWING("REVIEWING"),
  STREAMING("STREAMING");

  /**
   * String templates and concatenation emit the wire form, e.g. "$action" gives "SOS".
   */
  override fun toString(): String = wire
}
