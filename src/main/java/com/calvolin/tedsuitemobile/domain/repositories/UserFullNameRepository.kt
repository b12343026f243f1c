/*
 * Provides the user's full name asynchronously, with any failure carried in the Result.
 */
package com.calvolin.tedsuitemobile.domain.repositories

interface UserFullNameRepository {
    suspend fun getFullName(): Result<String>
}
