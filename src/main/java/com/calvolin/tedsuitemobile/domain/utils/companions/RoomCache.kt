/*
 * Process-wide singleton holding a nullable room list and its last update time.
 */
package com.calvolin.tedsuitemobile.domain.utils.companions

import com.calvolin.tedsuitemobile.domain.models.Room

object RoomCache {
    var cachedRooms: List<Room>? = null
    var lastUpdateTime: Long = 0
}
