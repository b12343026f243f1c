package com.calvolin.tedsuitemobile.data.mappers

import com.calvolin.tedsuitemobile.data.dto.authentication.UserStatusResponse
import com.calvolin.tedsuitemobile.domain.models.User
import com.calvolin.tedsuitemobile.domain.models.UserStatus

/**
 * Maps UserStatusResponse DTO to User domain model
 */
object UserMapper {

    /**
     * Convert UserStatusResponse DTO to User domain model
     * @param response UserStatusResponse containing user status data
     * @return User domain model
     */
    fun mapToDomain(response: UserStatusResponse): User {
        // Only userId and status are read from response.data. The status code is turned into
        // UserStatus entirely by UserStatus.fromCode.
        return User(
            id = response.data.userId,
            status = UserStatus.fromCode(response.data.status)
        )
    }
}
