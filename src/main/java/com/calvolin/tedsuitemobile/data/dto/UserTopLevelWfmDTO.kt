/*
 * Pairs a response message with a map of string keys to string values.
 */
package com.calvolin.tedsuitemobile.data.dto

data class UserTopLevelWfmDTO(
    val message: String,
    val data: Map<String, String>
)
