/*
 * Maps integer status codes to named user states; codes 4, 6, 7 and 8 have no entry.
 */
package com.calvolin.tedsuitemobile.domain.models

enum class UserStatus(val code: Int) {
    DELETED(0),
    USER_NOT_EXIST(1),
    FIRST_SIGN_UP(2),
    BLOCKED(3),
    RESET_PASSWORD(5),
    INACTIVE(9),
    ACTIVE(10);

    companion object {
        fun fromCode(code: Int): UserStatus {
            // Searches all entries in order; any unknown code, such as 4, falls back to INACTIVE
            // instead of throwing.
            return values().firstOrNull { it.code == code } ?: INACTIVE
        }
    }
}
