/*
 * Names stream connection states, each carrying a matching wire string.
 */
package com.calvolin.tedsuitemobile.core.presence

enum class StreamState(val wire: String) {
  CONNECTING("CONNECTING"),
  STREAMING("STREAMING"),
  FAILED("FAILED"),
  INACTIVE("INACTIVE")
}
